/*
 * Holds five int constants named for picker view text sizes and top bar dimensions. As
 * compile-time constants, their values are inlined into any code that refers to them.
 */
package unnamed;

public final class PickerViewIds {
  public static final int pickerview_textsize                    = 2131165744; // 2131165744: 0x7f070230
  public static final int pickerview_topbar_btn_textsize         = 2131165745; // 2131165745: 0x7f070231
  public static final int pickerview_topbar_height               = 2131165746; // 2131165746: 0x7f070232
  public static final int pickerview_topbar_padding              = 2131165747; // 2131165747: 0x7f070233
  public static final int pickerview_topbar_title_textsize       = 2131165748; // 2131165748: 0x7f070234
}
