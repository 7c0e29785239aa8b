/*
 * Holds integer string-resource ids as static final fields, so other code can refer to them by
 * name. Most fields get a literal value in their declaration, three are assigned in the static
 * block, and the last group copies values from R.string when the class is initialised. Nothing
 * here computes anything; callers only read the fields.
 */
package unnamed;

/**
 * The class holds no instance state, and every member is a static field.
 */
public final class StringRes {
    /**
     * A field with a literal initialiser is a compile-time constant, so Java copies its value into
     * each calling class at compile time. Changing a value here has no effect on callers that are
     * not recompiled. The literal values in this table run in ascending order, with gaps between
     * groups.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int app_name = 2131820573;
    public static final int appbar_scrolling_view_behavior = 2131820574;
    public static final int bottom_sheet_behavior = 2131820578;
    public static final int bottomsheet_action_expand_halfway = 2131820579;
    public static final int character_counter_content_description = 2131820803;
    public static final int character_counter_overflowed_content_description = 2131820804;
    public static final int character_counter_pattern = 2131820805;
    public static final int chip_text = 2131820808;
    public static final int clear_text_end_icon_content_description = 2131820809;
    public static final int error_icon_content_description = 2131821135;
    public static final int exposed_dropdown_menu_content_description = 2131821136;
    public static final int fab_transformation_scrim_behavior = 2131821137;
    public static final int fab_transformation_sheet_behavior = 2131821138;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821141;
    public static final int icon_content_description = 2131821168;
    public static final int item_view_role_description = 2131821170;
    public static final int material_clock_display_divider = 2131821256;
    public static final int material_clock_toggle_content_description = 2131821257;
    public static final int material_hour_selection = 2131821258;
    public static final int material_hour_suffix = 2131821259;
    public static final int material_minute_selection = 2131821260;
    public static final int material_minute_suffix = 2131821261;
    public static final int material_motion_easing_accelerated = 2131821262;
    public static final int material_motion_easing_decelerated = 2131821263;
    public static final int material_motion_easing_emphasized = 2131821264;
    public static final int material_motion_easing_linear = 2131821265;
    public static final int material_motion_easing_standard = 2131821266;
    public static final int material_slider_range_end = 2131821267;
    public static final int material_slider_range_start = 2131821268;
    public static final int material_timepicker_am = 2131821269;
    public static final int material_timepicker_clock_mode_description = 2131821270;
    public static final int material_timepicker_hour = 2131821271;
    public static final int material_timepicker_minute = 2131821272;
    public static final int material_timepicker_pm = 2131821273;
    public static final int material_timepicker_select_time = 2131821274;
    public static final int material_timepicker_text_input_mode_description = 2131821275;
    public static final int mtrl_badge_numberless_content_description = 2131821285;
    public static final int mtrl_chip_close_icon_content_description = 2131821286;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821287;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821288;
    public static final int mtrl_picker_a11y_next_month = 2131821289;
    public static final int mtrl_picker_a11y_prev_month = 2131821290;
    public static final int mtrl_picker_announce_current_selection = 2131821291;
    public static final int mtrl_picker_cancel = 2131821292;
    public static final int mtrl_picker_confirm = 2131821293;
    public static final int mtrl_picker_date_header_selected = 2131821294;
    public static final int mtrl_picker_date_header_title = 2131821295;
    public static final int mtrl_picker_date_header_unselected = 2131821296;
    public static final int mtrl_picker_day_of_week_column_header = 2131821297;
    public static final int mtrl_picker_invalid_format = 2131821298;
    public static final int mtrl_picker_invalid_format_example = 2131821299;
    public static final int mtrl_picker_invalid_format_use = 2131821300;
    public static final int mtrl_picker_invalid_range = 2131821301;
    public static final int mtrl_picker_navigate_to_year_description = 2131821302;
    public static final int mtrl_picker_out_of_range = 2131821303;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821304;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821305;
    public static final int mtrl_picker_range_header_selected = 2131821306;
    public static final int mtrl_picker_range_header_title = 2131821307;
    public static final int mtrl_picker_range_header_unselected = 2131821308;
    public static final int mtrl_picker_save = 2131821309;
    public static final int mtrl_picker_text_input_date_hint = 2131821310;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821311;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821312;
    public static final int mtrl_picker_text_input_day_abbr = 2131821313;
    public static final int mtrl_picker_text_input_month_abbr = 2131821314;
    public static final int mtrl_picker_text_input_year_abbr = 2131821315;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821316;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821317;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821318;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821319;
    public static final int password_toggle_content_description = 2131821323;
    public static final int path_password_eye = 2131821324;
    public static final int path_password_eye_mask_strike_through = 2131821325;
    public static final int path_password_eye_mask_visible = 2131821326;
    public static final int path_password_strike_through = 2131821327;
    public static final int search_menu_title = 2131821668;
    public static final int status_bar_notification_info_overflow = 2131821686;
    public static final int xpopup_cancel = 2131821733;
    /**
     * This field is declared without a value, so it is a blank final that the static block must
     * assign exactly once. Because it is not a compile-time constant, it cannot serve as a switch
     * case label. Reading it from another class makes StringRes initialise first.
     */
    public static final int xpopup_image_not_exist;
    public static final int xpopup_ok = 2131821735;
    public static final int xpopup_save = 2131821736;
    /**
     * This follows the same blank-final pattern as xpopup_image_not_exist, and the static block
     * sets its value.
     */
    public static final int xpopup_saved_fail;
    public static final int xpopup_saved_to_gallery;

    static {
        // Each blank final declared above must be assigned here exactly once. Leaving one out, or
        // assigning one twice, is a compile error.
        xpopup_image_not_exist = 2131821734;
        xpopup_saved_fail = 2131821737;
        xpopup_saved_to_gallery = 2131821738;
    }

    // Strings its callers read that the table above lacks (pinned to their values in public_lib1.xml).
    public static final int bsmonitoring_body_status = R.string.bsmonitoring_body_status;
    /**
     * These fields take their values from R.string instead of writing the numbers out here, so
     * they hold whatever R holds when StringRes is initialised. If R.string lacks a field that is
     * named here, compilation fails.
     */
    public static final int bsmonitoring_diet = R.string.bsmonitoring_diet;
    public static final int bsmonitoring_finger_blood = R.string.bsmonitoring_finger_blood;
    public static final int bsmonitoring_insulin = R.string.bsmonitoring_insulin;
    public static final int bsmonitoring_medication = R.string.bsmonitoring_medication;
    public static final int bsmonitoring_motion = R.string.bsmonitoring_motion;
    public static final int bsmonitoring_sleep = R.string.bsmonitoring_sleep;
    /**
     * The dailybs fields follow the same R.string aliasing as the bsmonitoring fields above them.
     */
    public static final int dailybs_above_target_range = R.string.dailybs_above_target_range;
    public static final int dailybs_above_target_range_normal = R.string.dailybs_above_target_range_normal;
    public static final int dailybs_below_target_range = R.string.dailybs_below_target_range;
    public static final int dailybs_hyperglycemia_duration = R.string.dailybs_hyperglycemia_duration;
    public static final int dailybs_hyperglycemia_event_num = R.string.dailybs_hyperglycemia_event_num;
    public static final int dailybs_hypoglycemia_duration = R.string.dailybs_hypoglycemia_duration;
    public static final int dailybs_hypoglycemia_event_num = R.string.dailybs_hypoglycemia_event_num;
}
