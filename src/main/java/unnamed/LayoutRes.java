/*
 * Named int constants for layouts, listed in ascending order of value so each name maps to one
 * fixed number.
 */
package unnamed;

public final class LayoutRes {
    /**
     * The 28 abc_ entries take consecutive values with no gaps between them.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * custom_dialog stands alone, with gaps on both sides, between the abc_ and design_ runs.
     */
    public static final int custom_dialog = 2131492968;
    public static final int design_bottom_navigation_item = 2131493010;
    public static final int design_bottom_sheet_dialog = 2131493011;
    public static final int design_layout_snackbar = 2131493012;
    public static final int design_layout_snackbar_include = 2131493013;
    public static final int design_layout_tab_icon = 2131493014;
    public static final int design_layout_tab_text = 2131493015;
    public static final int design_menu_item_action_area = 2131493016;
    public static final int design_navigation_item = 2131493017;
    public static final int design_navigation_item_header = 2131493018;
    public static final int design_navigation_item_separator = 2131493019;
    public static final int design_navigation_item_subheader = 2131493020;
    public static final int design_navigation_menu = 2131493021;
    public static final int design_navigation_menu_item = 2131493022;
    public static final int design_text_input_end_icon = 2131493023;
    public static final int design_text_input_start_icon = 2131493024;
    /**
     * The material_ and mtrl_ entries each form their own consecutive run, and the mtrl_ run
     * continues directly into notification_action.
     */
    public static final int material_chip_input_combo = 2131493065;
    public static final int material_clock_display = 2131493066;
    public static final int material_clock_display_divider = 2131493067;
    public static final int material_clock_period_toggle = 2131493068;
    public static final int material_clock_period_toggle_land = 2131493069;
    public static final int material_clockface_textview = 2131493070;
    public static final int material_clockface_view = 2131493071;
    public static final int material_radial_view_group = 2131493072;
    public static final int material_textinput_timepicker = 2131493073;
    public static final int material_time_chip = 2131493074;
    public static final int material_time_input = 2131493075;
    public static final int material_timepicker = 2131493076;
    public static final int material_timepicker_dialog = 2131493077;
    public static final int material_timepicker_textinput_display = 2131493078;
    public static final int mtrl_alert_dialog = 2131493104;
    public static final int mtrl_alert_dialog_actions = 2131493105;
    public static final int mtrl_alert_dialog_title = 2131493106;
    public static final int mtrl_alert_select_dialog_item = 2131493107;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493108;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493109;
    public static final int mtrl_calendar_day = 2131493110;
    public static final int mtrl_calendar_day_of_week = 2131493111;
    public static final int mtrl_calendar_days_of_week = 2131493112;
    public static final int mtrl_calendar_horizontal = 2131493113;
    public static final int mtrl_calendar_month = 2131493114;
    public static final int mtrl_calendar_month_labeled = 2131493115;
    public static final int mtrl_calendar_month_navigation = 2131493116;
    public static final int mtrl_calendar_months = 2131493117;
    public static final int mtrl_calendar_vertical = 2131493118;
    public static final int mtrl_calendar_year = 2131493119;
    public static final int mtrl_layout_snackbar = 2131493120;
    public static final int mtrl_layout_snackbar_include = 2131493121;
    public static final int mtrl_navigation_rail_item = 2131493122;
    public static final int mtrl_picker_actions = 2131493123;
    public static final int mtrl_picker_dialog = 2131493124;
    public static final int mtrl_picker_fullscreen = 2131493125;
    public static final int mtrl_picker_header_dialog = 2131493126;
    public static final int mtrl_picker_header_fullscreen = 2131493127;
    public static final int mtrl_picker_header_selection_text = 2131493128;
    public static final int mtrl_picker_header_title_text = 2131493129;
    public static final int mtrl_picker_header_toggle = 2131493130;
    public static final int mtrl_picker_text_input_date = 2131493131;
    public static final int mtrl_picker_text_input_date_range = 2131493132;
    /**
     * The notification_ entries form three pairs of consecutive values, with gaps between the
     * pairs.
     */
    public static final int notification_action = 2131493133;
    public static final int notification_action_tombstone = 2131493134;
    public static final int notification_template_custom_big = 2131493141;
    public static final int notification_template_icon_group = 2131493142;
    public static final int notification_template_part_chronometer = 2131493146;
    public static final int notification_template_part_time = 2131493147;
    public static final int select_dialog_item_material = 2131493257;
    public static final int select_dialog_multichoice_material = 2131493258;
    public static final int select_dialog_singlechoice_material = 2131493259;
    public static final int support_simple_spinner_dropdown_item = 2131493262;
    /**
     * The test_ run follows support_simple_spinner_dropdown_item directly and flows without a gap
     * into the text_view_ entries.
     */
    public static final int test_action_chip = 2131493263;
    public static final int test_chip_zero_corner_radius = 2131493264;
    public static final int test_design_checkbox = 2131493265;
    public static final int test_design_radiobutton = 2131493266;
    public static final int test_navigation_bar_item_layout = 2131493267;
    public static final int test_reflow_chipgroup = 2131493268;
    public static final int test_toolbar = 2131493269;
    public static final int test_toolbar_custom_background = 2131493270;
    public static final int test_toolbar_elevation = 2131493271;
    public static final int test_toolbar_surface = 2131493272;
    public static final int text_view_with_line_height_from_appearance = 2131493273;
    public static final int text_view_with_line_height_from_layout = 2131493274;
    public static final int text_view_with_line_height_from_style = 2131493275;
    public static final int text_view_with_theme_line_height = 2131493276;
    public static final int text_view_without_line_height = 2131493277;
}
