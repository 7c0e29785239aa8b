/*
 * Holds integer ids for named layouts as public static final int fields that other code only
 * reads; the class has no methods and no instance state. Most fields take their value from a
 * literal in the declaration. Fourteen fields prefixed common_ are declared blank and get their
 * values in the static block at the end, so those fourteen hold their ids only once class
 * initialization has run. Every value shares the upper half 0x7f0c. The lower half rises with each
 * field in declaration order, and it skips values where no field of this class uses them.
 */
package unnamed;

/**
 * Final, so no subclass can add fields or shadow these ids. It declares no constructor, so Java
 * supplies the implicit public no-argument one. An instance would carry no state, though, because
 * every member is static.
 */
final public class LayoutResourceIds3 {

    /**
     * Lowest value in the class: 0x7f0c0000 is 2131492864 in decimal. The top byte 0x7f is below
     * 0x80, so this literal and every other one here fits in a positive int and never turns
     * negative when compared or sorted. As a compile-time constant, the value is copied into any
     * class that reads it when that class is compiled.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;

    /**
     * The lower half counts up by one from the field above while no value is skipped, here 0x0000
     * to 0x0001. A new field placed inside such a gapless run has no unused value available, so
     * every later literal would have to move to keep the values distinct and ascending.
     */
    public static final int _xpopup_adapter_text_match = 0x7f0c0001;

    public static final int _xpopup_attach_impl_list = 0x7f0c0002;

    public static final int _xpopup_attach_popup_view = 0x7f0c0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

    public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

    public static final int _xpopup_center_impl_list = 0x7f0c0008;

    public static final int _xpopup_center_impl_loading = 0x7f0c0009;

    public static final int _xpopup_center_popup_view = 0x7f0c000a;

    public static final int _xpopup_divider = 0x7f0c000b;

    public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

    /**
     * Closes the fields starting with _xpopup_, which hold the 17 values 0x0000 through 0x0010
     * with none skipped; the abc_ fields below continue directly at 0x0011.
     */
    public static final int _xpopup_position_popup_view = 0x7f0c0010;

    public static final int abc_action_bar_title_item = 0x7f0c0011;

    public static final int abc_action_bar_up_container = 0x7f0c0012;

    public static final int abc_action_menu_item_layout = 0x7f0c0013;

    public static final int abc_action_menu_layout = 0x7f0c0014;

    public static final int abc_action_mode_bar = 0x7f0c0015;

    public static final int abc_action_mode_close_item_material = 0x7f0c0016;

    public static final int abc_activity_chooser_view = 0x7f0c0017;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

    public static final int abc_alert_dialog_material = 0x7f0c001a;

    public static final int abc_alert_dialog_title_material = 0x7f0c001b;

    public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

    public static final int abc_dialog_title_material = 0x7f0c001d;

    public static final int abc_expanded_menu_layout = 0x7f0c001e;

    public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

    public static final int abc_list_menu_item_icon = 0x7f0c0020;

    public static final int abc_list_menu_item_layout = 0x7f0c0021;

    public static final int abc_list_menu_item_radio = 0x7f0c0022;

    public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

    public static final int abc_popup_menu_item_layout = 0x7f0c0024;

    public static final int abc_screen_content_include = 0x7f0c0025;

    public static final int abc_screen_simple = 0x7f0c0026;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

    public static final int abc_screen_toolbar = 0x7f0c0028;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

    public static final int abc_search_view = 0x7f0c002a;

    public static final int abc_select_dialog_material = 0x7f0c002b;

    public static final int abc_tooltip = 0x7f0c002c;

    /**
     * 0x002d ends the gapless run that began at 0x0000 with the first field, so 46 fields in a row
     * hold 46 consecutive values.
     */
    public static final int activity_endisable_service = 0x7f0c002d;

    /**
     * Jumps from 0x002d to 0x0033, so no field here uses the five values 0x002e to 0x0032.
     * Subtracting 0x7f0c0000 from a field therefore gives its value's offset, not its position
     * among the fields. This field gives 51 (0x33), yet it is only the 47th field.
     */
    public static final int brvah_quick_view_load_more = 0x7f0c0033;

    /**
     * Declared without a value, so it is a blank final that the static block at the end must
     * assign exactly once; the compiler rejects the class if that assignment is missing. Its value
     * there, 0x7f0c0055, falls between 0x0033 above and 0x0059 below, so the ascending order holds
     * even though the number is not written on this line.
     */
    public static final int common_action_clock_in_markview;

    public static final int common_bs_calendar;

    public static final int common_custom_chart_markview;

    public static final int common_custom_tip_popup;

    /**
     * Literal initialization resumes at 0x0059, one above the four static-block values 0x0055 to
     * 0x0058 of the fields just above. No field in this class uses the 33 values 0x0034 to 0x0054.
     */
    public static final int common_empty_view = 0x7f0c0059;

    public static final int common_empty_view2 = 0x7f0c005a;

    /**
     * common_item_frequency_custom and common_item_tnb_type receive 0x005b and 0x005c in the
     * static block. That keeps the count unbroken from common_empty_view2 at 0x005a to
     * common_no_data_view at 0x005d.
     */
    public static final int common_item_frequency_custom;

    public static final int common_item_tnb_type;

    public static final int common_no_data_view = 0x7f0c005d;

    /**
     * The eight blank finals from here to common_popup_select_wheel take 0x005e through 0x0065 in
     * the static block, one per field in the order declared here.
     */
    public static final int common_pop_bfz;

    public static final int common_pop_bs_value_input;

    public static final int common_pop_explain;

    public static final int common_pop_export_bs_data;

    public static final int common_pop_export_log;

    public static final int common_pop_frequency_custom;

    public static final int common_pop_input;

    public static final int common_popup_select_wheel;

    /**
     * Back to a literal at 0x0066, one past the last static-block value 0x0065. From 0x0055 to
     * this field, literal and static-block values together leave no hole.
     */
    public static final int common_titlebar_right = 0x7f0c0066;

    public static final int common_view_appupdate = 0x7f0c0067;

    public static final int custom_dialog = 0x7f0c0068;

    public static final int cv_layout_calendar_view = 0x7f0c0069;

    /**
     * 0x006a is the last value before the next field jumps to 0x0092, so the 39 values 0x006b to
     * 0x0091 are unused by this class.
     */
    public static final int cv_week_bar = 0x7f0c006a;

    public static final int design_bottom_navigation_item = 0x7f0c0092;

    public static final int design_bottom_sheet_dialog = 0x7f0c0093;

    public static final int design_layout_snackbar = 0x7f0c0094;

    public static final int design_layout_snackbar_include = 0x7f0c0095;

    public static final int design_layout_tab_icon = 0x7f0c0096;

    public static final int design_layout_tab_text = 0x7f0c0097;

    public static final int design_menu_item_action_area = 0x7f0c0098;

    public static final int design_navigation_item = 0x7f0c0099;

    public static final int design_navigation_item_header = 0x7f0c009a;

    public static final int design_navigation_item_separator = 0x7f0c009b;

    public static final int design_navigation_item_subheader = 0x7f0c009c;

    public static final int design_navigation_menu = 0x7f0c009d;

    public static final int design_navigation_menu_item = 0x7f0c009e;

    public static final int design_text_input_end_icon = 0x7f0c009f;

    /**
     * 0x00a0 is followed by 0x00bb, so no field here holds any of the 26 values 0x00a1 to 0x00ba.
     */
    public static final int design_text_input_start_icon = 0x7f0c00a0;

    public static final int hms_download_progress = 0x7f0c00bb;

    public static final int include_pickerview_topbar = 0x7f0c00bc;

    public static final int jpush_inapp_banner = 0x7f0c00bd;

    public static final int jpush_popwin_layout = 0x7f0c00be;

    /**
     * The next field takes 0x00c3, skipping the three values 0x00c0 to 0x00c2.
     */
    public static final int jpush_webview_layout = 0x7f0c00bf;

    /**
     * Followed by 0x00c9, so the five values 0x00c4 to 0x00c8 are skipped before the next run
     * starts.
     */
    public static final int layout_basepickerview = 0x7f0c00c3;

    /**
     * Starts a gapless run of 83 fields that ends with notification_template_part_time at 0x011b.
     * It covers 0x00c9 to 0x011b, and 0x011b minus 0x00c9 is 82.
     */
    public static final int material_chip_input_combo = 0x7f0c00c9;

    public static final int material_clock_display = 0x7f0c00ca;

    public static final int material_clock_display_divider = 0x7f0c00cb;

    public static final int material_clock_period_toggle = 0x7f0c00cc;

    public static final int material_clock_period_toggle_land = 0x7f0c00cd;

    public static final int material_clockface_textview = 0x7f0c00ce;

    public static final int material_clockface_view = 0x7f0c00cf;

    public static final int material_radial_view_group = 0x7f0c00d0;

    public static final int material_textinput_timepicker = 0x7f0c00d1;

    public static final int material_time_chip = 0x7f0c00d2;

    public static final int material_time_input = 0x7f0c00d3;

    public static final int material_timepicker = 0x7f0c00d4;

    public static final int material_timepicker_dialog = 0x7f0c00d5;

    public static final int material_timepicker_textinput_display = 0x7f0c00d6;

    public static final int md_dialog_basic = 0x7f0c00d7;

    public static final int md_dialog_basic_check = 0x7f0c00d8;

    public static final int md_dialog_colorchooser = 0x7f0c00d9;

    public static final int md_dialog_custom = 0x7f0c00da;

    public static final int md_dialog_input = 0x7f0c00db;

    public static final int md_dialog_input_check = 0x7f0c00dc;

    public static final int md_dialog_list = 0x7f0c00dd;

    public static final int md_dialog_list_check = 0x7f0c00de;

    public static final int md_dialog_progress = 0x7f0c00df;

    public static final int md_dialog_progress_indeterminate = 0x7f0c00e0;

    public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0c00e1;

    public static final int md_listitem = 0x7f0c00e2;

    public static final int md_listitem_multichoice = 0x7f0c00e3;

    public static final int md_listitem_singlechoice = 0x7f0c00e4;

    public static final int md_preference_custom = 0x7f0c00e5;

    public static final int md_simplelist_item = 0x7f0c00e6;

    public static final int md_stub_actionbuttons = 0x7f0c00e7;

    public static final int md_stub_colorchooser_custom = 0x7f0c00e8;

    public static final int md_stub_colorchooser_grid = 0x7f0c00e9;

    public static final int md_stub_inputpref = 0x7f0c00ea;

    public static final int md_stub_progress = 0x7f0c00eb;

    public static final int md_stub_progress_indeterminate = 0x7f0c00ec;

    public static final int md_stub_progress_indeterminate_horizontal = 0x7f0c00ed;

    public static final int md_stub_titleframe = 0x7f0c00ee;

    public static final int md_stub_titleframe_lesspadding = 0x7f0c00ef;

    /**
     * The mtrl_ fields carry the count on from 0x00ef at md_stub_titleframe_lesspadding to 0x010c,
     * each one above the field before.
     */
    public static final int mtrl_alert_dialog = 0x7f0c00f0;

    public static final int mtrl_alert_dialog_actions = 0x7f0c00f1;

    public static final int mtrl_alert_dialog_title = 0x7f0c00f2;

    public static final int mtrl_alert_select_dialog_item = 0x7f0c00f3;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00f4;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00f5;

    public static final int mtrl_calendar_day = 0x7f0c00f6;

    public static final int mtrl_calendar_day_of_week = 0x7f0c00f7;

    public static final int mtrl_calendar_days_of_week = 0x7f0c00f8;

    public static final int mtrl_calendar_horizontal = 0x7f0c00f9;

    public static final int mtrl_calendar_month = 0x7f0c00fa;

    public static final int mtrl_calendar_month_labeled = 0x7f0c00fb;

    public static final int mtrl_calendar_month_navigation = 0x7f0c00fc;

    public static final int mtrl_calendar_months = 0x7f0c00fd;

    public static final int mtrl_calendar_vertical = 0x7f0c00fe;

    public static final int mtrl_calendar_year = 0x7f0c00ff;

    public static final int mtrl_layout_snackbar = 0x7f0c0100;

    public static final int mtrl_layout_snackbar_include = 0x7f0c0101;

    public static final int mtrl_navigation_rail_item = 0x7f0c0102;

    public static final int mtrl_picker_actions = 0x7f0c0103;

    public static final int mtrl_picker_dialog = 0x7f0c0104;

    public static final int mtrl_picker_fullscreen = 0x7f0c0105;

    public static final int mtrl_picker_header_dialog = 0x7f0c0106;

    public static final int mtrl_picker_header_fullscreen = 0x7f0c0107;

    public static final int mtrl_picker_header_selection_text = 0x7f0c0108;

    public static final int mtrl_picker_header_title_text = 0x7f0c0109;

    public static final int mtrl_picker_header_toggle = 0x7f0c010a;

    public static final int mtrl_picker_text_input_date = 0x7f0c010b;

    public static final int mtrl_picker_text_input_date_range = 0x7f0c010c;

    /**
     * notification_ fields take 0x010d to 0x011b: 15 fields for 15 values, none skipped.
     */
    public static final int notification_action = 0x7f0c010d;

    public static final int notification_action_tombstone = 0x7f0c010e;

    public static final int notification_media_action = 0x7f0c010f;

    public static final int notification_media_cancel_action = 0x7f0c0110;

    public static final int notification_template_big_media = 0x7f0c0111;

    public static final int notification_template_big_media_custom = 0x7f0c0112;

    public static final int notification_template_big_media_narrow = 0x7f0c0113;

    public static final int notification_template_big_media_narrow_custom = 0x7f0c0114;

    public static final int notification_template_custom_big = 0x7f0c0115;

    public static final int notification_template_icon_group = 0x7f0c0116;

    public static final int notification_template_lines_media = 0x7f0c0117;

    public static final int notification_template_media = 0x7f0c0118;

    public static final int notification_template_media_custom = 0x7f0c0119;

    public static final int notification_template_part_chronometer = 0x7f0c011a;

    /**
     * The widest gap in the class follows, because the next field is 0x0166. No field here holds
     * any of the 74 values 0x011c to 0x0165.
     */
    public static final int notification_template_part_time = 0x7f0c011b;

    /**
     * Resumes at 0x0166 after that gap; pickerview_ and picture_ fields then fill 0x0166 through
     * 0x017f, 26 fields for 26 values.
     */
    public static final int pickerview_options = 0x7f0c0166;

    public static final int pickerview_time = 0x7f0c0167;

    public static final int picture_activity_external_preview = 0x7f0c0168;

    public static final int picture_activity_video_play = 0x7f0c0169;

    public static final int picture_album_folder_item = 0x7f0c016a;

    public static final int picture_alert_dialog = 0x7f0c016b;

    public static final int picture_audio_dialog = 0x7f0c016c;

    public static final int picture_bottom_bar = 0x7f0c016d;

    public static final int picture_camera_view = 0x7f0c016e;

    public static final int picture_dialog_camera_selected = 0x7f0c016f;

    public static final int picture_empty = 0x7f0c0170;

    public static final int picture_image_grid_item = 0x7f0c0171;

    public static final int picture_image_preview = 0x7f0c0172;

    public static final int picture_item_camera = 0x7f0c0173;

    public static final int picture_new_bottom_bar = 0x7f0c0174;

    public static final int picture_new_title_bar = 0x7f0c0175;

    public static final int picture_play_audio = 0x7f0c0176;

    public static final int picture_preview = 0x7f0c0177;

    public static final int picture_prompt_dialog = 0x7f0c0178;

    public static final int picture_selector = 0x7f0c0179;

    public static final int picture_title_bar = 0x7f0c017a;

    public static final int picture_wechat_preview_gallery = 0x7f0c017b;

    public static final int picture_wechat_style_preview = 0x7f0c017c;

    public static final int picture_wechat_style_selector = 0x7f0c017d;

    public static final int picture_wind_base_dialog = 0x7f0c017e;

    public static final int picture_window_folder = 0x7f0c017f;

    public static final int push_notification = 0x7f0c0180;

    public static final int push_notification_large = 0x7f0c0181;

    /**
     * The next field takes 0x0184, leaving 0x0183 as the only value skipped from here to the end.
     * From 0x0184 to the last field the values run without a gap: 201 fields for the 201 values
     * 0x0184 to 0x024c.
     */
    public static final int push_notification_middle = 0x7f0c0182;

    public static final int scankit_dialog_layout = 0x7f0c0184;

    public static final int scankit_layout = 0x7f0c0185;

    public static final int scankit_zxl_capture = 0x7f0c0186;

    public static final int scankit_zxl_capture_customed = 0x7f0c0187;

    public static final int scankit_zxl_capture_new = 0x7f0c0188;

    public static final int select_dialog_item_material = 0x7f0c0189;

    public static final int select_dialog_multichoice_material = 0x7f0c018a;

    public static final int select_dialog_singlechoice_material = 0x7f0c018b;

    public static final int srl_classics_footer = 0x7f0c018c;

    public static final int srl_classics_header = 0x7f0c018d;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c018e;

    public static final int test_action_chip = 0x7f0c018f;

    public static final int test_chip_zero_corner_radius = 0x7f0c0190;

    public static final int test_design_checkbox = 0x7f0c0191;

    public static final int test_design_radiobutton = 0x7f0c0192;

    public static final int test_navigation_bar_item_layout = 0x7f0c0193;

    public static final int test_reflow_chipgroup = 0x7f0c0194;

    public static final int test_toolbar = 0x7f0c0195;

    public static final int test_toolbar_custom_background = 0x7f0c0196;

    public static final int test_toolbar_elevation = 0x7f0c0197;

    public static final int test_toolbar_surface = 0x7f0c0198;

    public static final int text_view_with_line_height_from_appearance = 0x7f0c0199;

    public static final int text_view_with_line_height_from_layout = 0x7f0c019a;

    public static final int text_view_with_line_height_from_style = 0x7f0c019b;

    public static final int text_view_with_theme_line_height = 0x7f0c019c;

    public static final int text_view_without_line_height = 0x7f0c019d;

    public static final int ucrop_activity_photobox = 0x7f0c019e;

    public static final int ucrop_aspect_ratio = 0x7f0c019f;

    public static final int ucrop_controls = 0x7f0c01a0;

    public static final int ucrop_layout_rotate_wheel = 0x7f0c01a1;

    public static final int ucrop_layout_scale_wheel = 0x7f0c01a2;

    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c01a3;

    public static final int ucrop_view = 0x7f0c01a4;

    public static final int upsdk_app_dl_progress_dialog = 0x7f0c01a5;

    public static final int upsdk_ota_update_view = 0x7f0c01a6;

    public static final int utils_toast_view = 0x7f0c01a7;

    public static final int view_update_dialog_plentiful = 0x7f0c01a8;

    public static final int view_update_dialog_simple = 0x7f0c01a9;

    /**
     * The fields prefixed ysf_ form the longest gapless stretch sharing one prefix: 163 fields
     * holding 0x01aa to 0x024c.
     */
    public static final int ysf_action_bar_right_custom_img_layout = 0x7f0c01aa;

    public static final int ysf_action_bar_right_picker_preview = 0x7f0c01ab;

    public static final int ysf_action_bar_right_text_menu = 0x7f0c01ac;

    public static final int ysf_actions_item_layout = 0x7f0c01ad;

    public static final int ysf_activity_card_popup = 0x7f0c01ae;

    public static final int ysf_activity_file_download = 0x7f0c01af;

    public static final int ysf_activity_leave_message = 0x7f0c01b0;

    public static final int ysf_activity_leave_message_detail = 0x7f0c01b1;

    public static final int ysf_activity_leave_msg_custom_field_menu = 0x7f0c01b2;

    public static final int ysf_activity_lfile_picker = 0x7f0c01b3;

    public static final int ysf_activity_matisse = 0x7f0c01b4;

    public static final int ysf_activity_media_preview = 0x7f0c01b5;

    public static final int ysf_activity_url_image_preview_activity = 0x7f0c01b6;

    public static final int ysf_activity_watch_picture = 0x7f0c01b7;

    public static final int ysf_activity_work_sheet_detail = 0x7f0c01b8;

    public static final int ysf_activity_worksheet_list = 0x7f0c01b9;

    public static final int ysf_album_list_item = 0x7f0c01ba;

    public static final int ysf_bot_product_and_order_detail = 0x7f0c01bb;

    public static final int ysf_capture_video_activity = 0x7f0c01bc;

    public static final int ysf_dialog_base = 0x7f0c01bd;

    public static final int ysf_dialog_bot_product_detail = 0x7f0c01be;

    public static final int ysf_dialog_category = 0x7f0c01bf;

    public static final int ysf_dialog_category_item = 0x7f0c01c0;

    public static final int ysf_dialog_content_double_btn = 0x7f0c01c1;

    public static final int ysf_dialog_content_item_list_item = 0x7f0c01c2;

    public static final int ysf_dialog_evaluation = 0x7f0c01c3;

    public static final int ysf_dialog_evaluation_bubble_remark = 0x7f0c01c4;

    public static final int ysf_dialog_input_evaluation = 0x7f0c01c5;

    public static final int ysf_dialog_product_and_order_list = 0x7f0c01c6;

    public static final int ysf_dialog_work_sheet = 0x7f0c01c7;

    public static final int ysf_dialog_work_sheet_custom_field = 0x7f0c01c8;

    public static final int ysf_emoji_item = 0x7f0c01c9;

    public static final int ysf_emoji_layout = 0x7f0c01ca;

    public static final int ysf_evaluation_tag_item = 0x7f0c01cb;

    public static final int ysf_file_emptyview = 0x7f0c01cc;

    public static final int ysf_file_list_item = 0x7f0c01cd;

    public static final int ysf_fragment_media_selection = 0x7f0c01ce;

    public static final int ysf_fragment_preview_item = 0x7f0c01cf;

    public static final int ysf_fragment_translate = 0x7f0c01d0;

    public static final int ysf_holder_bubble_list = 0x7f0c01d1;

    public static final int ysf_holder_product_item = 0x7f0c01d2;

    public static final int ysf_include_divider = 0x7f0c01d3;

    public static final int ysf_include_video_progress_layout = 0x7f0c01d4;

    public static final int ysf_item_bot_product_list = 0x7f0c01d5;

    public static final int ysf_item_bot_product_list_view = 0x7f0c01d6;

    public static final int ysf_item_bubble_node = 0x7f0c01d7;

    public static final int ysf_item_loading_unloading_confirm = 0x7f0c01d8;

    public static final int ysf_item_recommend_change = 0x7f0c01d9;

    public static final int ysf_item_recommend_product = 0x7f0c01da;

    public static final int ysf_item_tag = 0x7f0c01db;

    public static final int ysf_item_user_work_sheet = 0x7f0c01dc;

    public static final int ysf_item_vh_leave_msg_local = 0x7f0c01dd;

    public static final int ysf_item_work_sheet_annex = 0x7f0c01de;

    public static final int ysf_item_work_sheet_custom_field = 0x7f0c01df;

    public static final int ysf_item_work_sheet_dialog = 0x7f0c01e0;

    public static final int ysf_item_work_sheet_record = 0x7f0c01e1;

    public static final int ysf_layout_msl_default_empty = 0x7f0c01e2;

    public static final int ysf_layout_msl_default_error = 0x7f0c01e3;

    public static final int ysf_layout_msl_default_loading = 0x7f0c01e4;

    public static final int ysf_layout_msl_default_no_network = 0x7f0c01e5;

    public static final int ysf_leave_msg_success_layout = 0x7f0c01e6;

    public static final int ysf_listview_refresh = 0x7f0c01e7;

    public static final int ysf_media_grid_content = 0x7f0c01e8;

    public static final int ysf_media_grid_item = 0x7f0c01e9;

    public static final int ysf_message_action_custom_layout = 0x7f0c01ea;

    public static final int ysf_message_activity = 0x7f0c01eb;

    public static final int ysf_message_activity_actions_layout = 0x7f0c01ec;

    public static final int ysf_message_activity_bottom_layout = 0x7f0c01ed;

    public static final int ysf_message_activity_text_layout = 0x7f0c01ee;

    public static final int ysf_message_fragment = 0x7f0c01ef;

    /**
     * Fields sharing the prefix ysf_message_item_ sit next to each other, so their values form one
     * contiguous block. It holds 43 values, 0x01f0 through 0x021a at
     * ysf_message_item_withdrawal_notify.
     */
    public static final int ysf_message_item = 0x7f0c01f0;

    public static final int ysf_message_item_action_list = 0x7f0c01f1;

    public static final int ysf_message_item_activity = 0x7f0c01f2;

    public static final int ysf_message_item_audio = 0x7f0c01f3;

    public static final int ysf_message_item_bot_button = 0x7f0c01f4;

    public static final int ysf_message_item_bot_footer = 0x7f0c01f5;

    public static final int ysf_message_item_bot_image = 0x7f0c01f6;

    public static final int ysf_message_item_bot_list = 0x7f0c01f7;

    public static final int ysf_message_item_bot_text = 0x7f0c01f8;

    public static final int ysf_message_item_card_detail = 0x7f0c01f9;

    public static final int ysf_message_item_card_image = 0x7f0c01fa;

    public static final int ysf_message_item_card_layout = 0x7f0c01fb;

    public static final int ysf_message_item_card_text = 0x7f0c01fc;

    public static final int ysf_message_item_clickable_item = 0x7f0c01fd;

    public static final int ysf_message_item_clickable_list = 0x7f0c01fe;

    public static final int ysf_message_item_evaluation = 0x7f0c01ff;

    public static final int ysf_message_item_file = 0x7f0c0200;

    public static final int ysf_message_item_form_notify = 0x7f0c0201;

    public static final int ysf_message_item_form_notify_item_image = 0x7f0c0202;

    public static final int ysf_message_item_form_notify_item_input = 0x7f0c0203;

    public static final int ysf_message_item_form_notify_item_title = 0x7f0c0204;

    public static final int ysf_message_item_form_request = 0x7f0c0205;

    public static final int ysf_message_item_form_request_item_image = 0x7f0c0206;

    public static final int ysf_message_item_form_request_item_text = 0x7f0c0207;

    public static final int ysf_message_item_goods = 0x7f0c0208;

    public static final int ysf_message_item_goods_inner = 0x7f0c0209;

    public static final int ysf_message_item_logistic = 0x7f0c020a;

    public static final int ysf_message_item_logistic_item = 0x7f0c020b;

    public static final int ysf_message_item_mix = 0x7f0c020c;

    public static final int ysf_message_item_mix_reply = 0x7f0c020d;

    public static final int ysf_message_item_notification = 0x7f0c020e;

    public static final int ysf_message_item_order_detail = 0x7f0c020f;

    public static final int ysf_message_item_order_status = 0x7f0c0210;

    public static final int ysf_message_item_picture = 0x7f0c0211;

    public static final int ysf_message_item_product = 0x7f0c0212;

    public static final int ysf_message_item_refund = 0x7f0c0213;

    public static final int ysf_message_item_robot_evaluation = 0x7f0c0214;

    public static final int ysf_message_item_separator = 0x7f0c0215;

    public static final int ysf_message_item_text = 0x7f0c0216;

    public static final int ysf_message_item_thumb_progress_bar_text = 0x7f0c0217;

    public static final int ysf_message_item_unknown = 0x7f0c0218;

    public static final int ysf_message_item_video = 0x7f0c0219;

    public static final int ysf_message_item_withdrawal_notify = 0x7f0c021a;

    public static final int ysf_message_quick_entry_item = 0x7f0c021b;

    public static final int ysf_message_quick_entry_layout = 0x7f0c021c;

    public static final int ysf_message_tv_mix_reply = 0x7f0c021d;

    public static final int ysf_msg_holder_event_base = 0x7f0c021e;

    public static final int ysf_msg_item_radio_btn = 0x7f0c021f;

    public static final int ysf_msg_view_holder_recommend_product = 0x7f0c0220;

    public static final int ysf_new_message_tip_layout = 0x7f0c0221;

    public static final int ysf_photo_capture_item = 0x7f0c0222;

    public static final int ysf_pick_image_activity = 0x7f0c0223;

    public static final int ysf_picker_album_activity = 0x7f0c0224;

    public static final int ysf_picker_image_folder_activity = 0x7f0c0225;

    public static final int ysf_picker_image_preview_activity = 0x7f0c0226;

    public static final int ysf_picker_images_fragment = 0x7f0c0227;

    public static final int ysf_picker_photo_grid_item = 0x7f0c0228;

    public static final int ysf_picker_photofolder_item = 0x7f0c0229;

    public static final int ysf_popup_save_video = 0x7f0c022a;

    public static final int ysf_popup_video_msg_item = 0x7f0c022b;

    public static final int ysf_popup_window_bot_list = 0x7f0c022c;

    public static final int ysf_popup_window_bot_list_header = 0x7f0c022d;

    public static final int ysf_popup_window_card_detail = 0x7f0c022e;

    public static final int ysf_popup_window_card_detail_group = 0x7f0c022f;

    public static final int ysf_popup_window_card_detail_item = 0x7f0c0230;

    public static final int ysf_popup_window_form = 0x7f0c0231;

    public static final int ysf_preview_image_from_camera_activity = 0x7f0c0232;

    public static final int ysf_preview_image_layout_multi_touch = 0x7f0c0233;

    public static final int ysf_product_tags_item = 0x7f0c0234;

    public static final int ysf_progress_dialog = 0x7f0c0235;

    public static final int ysf_ptr_footer = 0x7f0c0236;

    public static final int ysf_ptr_header = 0x7f0c0237;

    public static final int ysf_screen_lock_layout = 0x7f0c0238;

    public static final int ysf_service_action_menu_item = 0x7f0c0239;

    public static final int ysf_service_action_menu_item_folded = 0x7f0c023a;

    public static final int ysf_sticker_picker_view = 0x7f0c023b;

    public static final int ysf_title_bar = 0x7f0c023c;

    public static final int ysf_title_bar_center = 0x7f0c023d;

    public static final int ysf_url_image_preview_item = 0x7f0c023e;

    public static final int ysf_view_holder_bubble_node = 0x7f0c023f;

    public static final int ysf_view_holder_card = 0x7f0c0240;

    public static final int ysf_view_holder_faq_list = 0x7f0c0241;

    public static final int ysf_view_holder_leave_msg_field_menu = 0x7f0c0242;

    public static final int ysf_view_holder_leave_msg_info = 0x7f0c0243;

    public static final int ysf_view_holder_order_list_goods = 0x7f0c0244;

    public static final int ysf_view_holder_order_list_order_header = 0x7f0c0245;

    public static final int ysf_view_video_start_icon = 0x7f0c0246;

    public static final int ysf_viewholder_leave_msg_local = 0x7f0c0247;

    public static final int ysf_viewholder_worksheet_submit_success = 0x7f0c0248;

    public static final int ysf_watch_media_download_progress_layout = 0x7f0c0249;

    public static final int ysf_watch_pic_and_video_item = 0x7f0c024a;

    public static final int ysf_watch_picture_activity = 0x7f0c024b;

    /**
     * Highest value in the class, 0x7f0c024c, which is 588 above the lowest, 0x7f0c0000. The 403
     * fields are spread over those 589 values, and the 186 values left out are the gaps of 5, 33,
     * 39, 26, 3, 5, 74 and 1 noted above.
     */
    public static final int ysf_watch_video_activity = 0x7f0c024c;

    // Assigned at class initialisation, so these are not compile-time constants
    static {
        // Runs once, during class initialization. The first read of any of these fourteen blank
        // finals from another class triggers that initialization. Reading a field with a constant
        // initializer does not, because its value was already copied into the reader at compile
        // time.
        common_action_clock_in_markview = 0x7f0c0055;
        // These values are read from this class at run time rather than copied into callers. A
        // changed literal here therefore reaches every reader without recompiling them, unlike the
        // constant fields declared with their values above.
        common_bs_calendar = 0x7f0c0056;
        // A field without a constant value cannot be a case label in a switch or an annotation
        // element value. Code that compares a layout id against any of these fourteen has to use
        // if statements or a lookup instead.
        common_custom_chart_markview = 0x7f0c0057;
        common_custom_tip_popup = 0x7f0c0058;
        // 0x005b and 0x005c fit between common_empty_view2 at 0x005a and common_no_data_view at
        // 0x005d. Nothing in the class compares values, so keeping each assignment distinct from
        // every other field's value is left to whoever edits these lines.
        common_item_frequency_custom = 0x7f0c005b;
        common_item_tnb_type = 0x7f0c005c;
        // From here the eight assignments count up by one, 0x005e to 0x0065. They follow the
        // declaration order of their fields and end one below common_titlebar_right at 0x0066.
        common_pop_bfz = 0x7f0c005e;
        common_pop_bs_value_input = 0x7f0c005f;
        common_pop_explain = 0x7f0c0060;
        common_pop_export_bs_data = 0x7f0c0061;
        common_pop_export_log = 0x7f0c0062;
        common_pop_frequency_custom = 0x7f0c0063;
        common_pop_input = 0x7f0c0064;
        // Each of the fourteen blank finals is assigned exactly once in this block. A second
        // assignment to any of them, or an assignment here to a field already given a value in its
        // declaration, is a compile error because all these fields are final.
        common_popup_select_wheel = 0x7f0c0065;
    }

}
