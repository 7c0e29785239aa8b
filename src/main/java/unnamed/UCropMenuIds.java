/*
 * Holds the crop activity's menu resource id, set in a static initializer.
 */
package unnamed;

public final class UCropMenuIds {

  public static final int ucrop_menu_activity;

  static {
    ucrop_menu_activity = 2131558400;
  }

}
