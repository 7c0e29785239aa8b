/*
 * Holds integer resource IDs for string resources, mostly action-bar, menu-shortcut and
 * search-view labels. Some fields get their value in the declaration and the rest in the static
 * initializer. Every field is final and assigned exactly once. The abc_ values run consecutively
 * from 2131820544 to 2131820570 in alphabetical order of their names.
 */
package unnamed;

public final class StringResources5 {
    /**
     * Declared without a value, so Java requires the static block to assign it exactly once during
     * class initialization.
     */
    public static final int abc_action_bar_home_description;
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * These two IDs lie outside the consecutive abc_ range.
     */
    public static final int search_menu_title = 2131821668;
    public static final int status_bar_notification_info_overflow = 2131821686;

    static {
        abc_action_bar_up_description = 2131820545;
        abc_action_bar_home_description = 2131820544;
        abc_searchview_description_search = 2131820565;
        abc_activitychooserview_choose_application = 2131820549;
        abc_activity_chooser_view_see_all = 2131820548;
        abc_capital_on = 2131820551;
        abc_capital_off = 2131820550;
        abc_menu_sym_shortcut_label = 2131820560;
        abc_menu_alt_shortcut_label = 2131820552;
        abc_menu_shift_shortcut_label = 2131820558;
        abc_menu_enter_shortcut_label = 2131820555;
        abc_menu_delete_shortcut_label = 2131820554;
        abc_menu_function_shortcut_label = 2131820556;
        abc_menu_meta_shortcut_label = 2131820557;
        abc_menu_ctrl_shortcut_label = 2131820553;
        abc_menu_space_shortcut_label = 2131820559;
        abc_prepend_shortcut_label = 2131820561;
    }
}
