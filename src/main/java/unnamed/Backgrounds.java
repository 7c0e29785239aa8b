/*
 * Aliases four drawable ids under one class. Each constant holds the value of the R.drawable entry
 * with the same name.
 */
package unnamed;

/** Tag backgrounds of the life-event list. */
public final class Backgrounds {
    public static final int bg_radiu10_1a4489ff_solid = R.drawable.bg_radiu10_1a4489ff_solid;
    public static final int bg_radius10_1affc54a_solid = R.drawable.bg_radius10_1affc54a_solid;
    public static final int bg_radius22_1a00d8d7_solid = R.drawable.bg_radius22_1a00d8d7_solid;
    public static final int bg_radius22_1a00e6b7_solid = R.drawable.bg_radius22_1a00e6b7_solid;
}
