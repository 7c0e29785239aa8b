/*
 * Holds a flat table of 415 named int constants and nothing else: no methods, no mutable state and
 * no required order of calls. Every value has the same upper half, 0x7F0C, and the values climb
 * strictly from each field to the next, so no two fields share a number and any field can be told
 * apart from any other by value alone. Each initializer is a constant expression, so javac copies
 * the number into every class that reads the field, and a change made here only reaches those
 * callers once they are compiled again.
 */
package unnamed;

/**
 * The final modifier blocks subclassing but declares no constructor, so the implicit public
 * no-argument constructor remains and an instance could be created. Such an instance holds
 * nothing, since every member is static and is reached through the class name.
 */
public final class LayoutResourceIds {
    /**
     * Lowest value in the table, with low half 0x0000. As a signed int it is 2,131,492,864, below
     * Integer.MAX_VALUE of 2,147,483,647, so every field up to the highest, 0x7F0C024C, is a
     * positive int. For the first 49 fields, up to 0x7F0C0030, the low half equals the field's
     * zero-based position in the listing.
     */
    public static final int _xpopup_adapter_text = 0x7F0C0000;
    public static final int _xpopup_adapter_text_match = 0x7F0C0001;
    public static final int _xpopup_attach_impl_list = 0x7F0C0002;
    public static final int _xpopup_attach_popup_view = 0x7F0C0003;
    public static final int _xpopup_bottom_impl_list = 0x7F0C0004;
    public static final int _xpopup_bottom_popup_view = 0x7F0C0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7F0C0006;
    public static final int _xpopup_center_impl_confirm = 0x7F0C0007;
    public static final int _xpopup_center_impl_list = 0x7F0C0008;
    public static final int _xpopup_center_impl_loading = 0x7F0C0009;
    public static final int _xpopup_center_popup_view = 0x7F0C000A;
    public static final int _xpopup_divider = 0x7F0C000B;
    public static final int _xpopup_drawer_popup_view = 0x7F0C000C;
    public static final int _xpopup_fullscreen_popup_view = 0x7F0C000D;
    public static final int _xpopup_image_viewer_popup_view = 0x7F0C000E;
    public static final int _xpopup_partshadow_popup_view = 0x7F0C000F;
    public static final int _xpopup_position_popup_view = 0x7F0C0010;
    /**
     * The two prefixes meet here with consecutive values, 0x7F0C0010 then 0x7F0C0011. The
     * underscore-led names come first because the underscore character code, 0x5F, is below that
     * of any lowercase letter, which starts at 0x61.
     */
    public static final int abc_action_bar_title_item = 0x7F0C0011;
    public static final int abc_action_bar_up_container = 0x7F0C0012;
    public static final int abc_action_menu_item_layout = 0x7F0C0013;
    public static final int abc_action_menu_layout = 0x7F0C0014;
    public static final int abc_action_mode_bar = 0x7F0C0015;
    public static final int abc_action_mode_close_item_material = 0x7F0C0016;
    public static final int abc_activity_chooser_view = 0x7F0C0017;
    public static final int abc_activity_chooser_view_list_item = 0x7F0C0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7F0C0019;
    public static final int abc_alert_dialog_material = 0x7F0C001A;
    public static final int abc_alert_dialog_title_material = 0x7F0C001B;
    public static final int abc_cascading_menu_item_layout = 0x7F0C001C;
    public static final int abc_dialog_title_material = 0x7F0C001D;
    public static final int abc_expanded_menu_layout = 0x7F0C001E;
    public static final int abc_list_menu_item_checkbox = 0x7F0C001F;
    public static final int abc_list_menu_item_icon = 0x7F0C0020;
    public static final int abc_list_menu_item_layout = 0x7F0C0021;
    public static final int abc_list_menu_item_radio = 0x7F0C0022;
    public static final int abc_popup_menu_header_item_layout = 0x7F0C0023;
    public static final int abc_popup_menu_item_layout = 0x7F0C0024;
    public static final int abc_screen_content_include = 0x7F0C0025;
    public static final int abc_screen_simple = 0x7F0C0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7F0C0027;
    public static final int abc_screen_toolbar = 0x7F0C0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7F0C0029;
    public static final int abc_search_view = 0x7F0C002A;
    public static final int abc_select_dialog_material = 0x7F0C002B;
    public static final int abc_tooltip = 0x7F0C002C;
    /**
     * Neighbouring fields in this run hold consecutive numbers, such as 0x7F0C002D and 0x7F0C002E,
     * so no free value lies between them. A constant added between two such neighbours cannot keep
     * both the strictly rising order and distinct values unless later numbers move as well.
     */
    public static final int activity_endisable_service = 0x7F0C002D;
    public static final int activity_guide = 0x7F0C002E;
    public static final int activity_launcher = 0x7F0C002F;
    public static final int activity_link_code = 0x7F0C0030;
    /**
     * First break in the count: the preceding field ends at 0x7F0C0030 and this one starts at
     * 0x7F0C0033, so no field here takes 0x7F0C0031 or 0x7F0C0032. From here on, a field's low
     * half is its zero-based position plus the number of values skipped so far. Here that is 49
     * plus 2, which gives 51, or 0x33.
     */
    public static final int brvah_quick_view_load_more = 0x7F0C0033;
    /**
     * Second break: the count goes from 0x7F0C0033 to 0x7F0C0055, passing over the 33 values 0x34
     * through 0x54, so the running skip count reaches 35. With zero-based position 50, the value
     * is 50 plus 35, which is 85, or 0x55.
     */
    public static final int common_action_clock_in_markview = 0x7F0C0055;
    public static final int common_bs_calendar = 0x7F0C0056;
    public static final int common_custom_chart_markview = 0x7F0C0057;
    public static final int common_custom_tip_popup = 0x7F0C0058;
    public static final int common_empty_view = 0x7F0C0059;
    /**
     * A digit suffix in a name has no tie to the number. This field and the one before it differ
     * only by the trailing 2, and they hold 0x7F0C005A and 0x7F0C0059, simply the next two values
     * in the count.
     */
    public static final int common_empty_view2 = 0x7F0C005A;
    public static final int common_item_frequency_custom = 0x7F0C005B;
    public static final int common_item_tnb_type = 0x7F0C005C;
    public static final int common_no_data_view = 0x7F0C005D;
    /**
     * Each field is a constant variable, so code can use any of them directly as a case label.
     * Because the values are distinct, a switch over any set of them compiles without
     * duplicate-label errors.
     */
    public static final int common_pop_bfz = 0x7F0C005E;
    public static final int common_pop_bs_value_input = 0x7F0C005F;
    public static final int common_pop_explain = 0x7F0C0060;
    public static final int common_pop_export_bs_data = 0x7F0C0061;
    public static final int common_pop_export_log = 0x7F0C0062;
    public static final int common_pop_frequency_custom = 0x7F0C0063;
    public static final int common_pop_input = 0x7F0C0064;
    public static final int common_popup_select_wheel = 0x7F0C0065;
    public static final int common_titlebar_right = 0x7F0C0066;
    public static final int common_view_appupdate = 0x7F0C0067;
    public static final int custom_dialog = 0x7F0C0068;
    public static final int cv_layout_calendar_view = 0x7F0C0069;
    public static final int cv_week_bar = 0x7F0C006A;
    /**
     * Third break: 0x7F0C006A is followed by 0x7F0C0092, passing over the 39 values 0x6B through
     * 0x91 and raising the running skip count to 74. Code that steps from one field to the next by
     * adding one to a value stops landing on a field at this point.
     */
    public static final int design_bottom_navigation_item = 0x7F0C0092;
    public static final int design_bottom_sheet_dialog = 0x7F0C0093;
    public static final int design_layout_snackbar = 0x7F0C0094;
    public static final int design_layout_snackbar_include = 0x7F0C0095;
    public static final int design_layout_tab_icon = 0x7F0C0096;
    public static final int design_layout_tab_text = 0x7F0C0097;
    public static final int design_menu_item_action_area = 0x7F0C0098;
    public static final int design_navigation_item = 0x7F0C0099;
    public static final int design_navigation_item_header = 0x7F0C009A;
    public static final int design_navigation_item_separator = 0x7F0C009B;
    public static final int design_navigation_item_subheader = 0x7F0C009C;
    public static final int design_navigation_menu = 0x7F0C009D;
    public static final int design_navigation_menu_item = 0x7F0C009E;
    public static final int design_text_input_end_icon = 0x7F0C009F;
    public static final int design_text_input_start_icon = 0x7F0C00A0;
    public static final int dialog_privacy = 0x7F0C00A1;
    /**
     * Fourth break: the count goes from 0x7F0C00A1 to 0x7F0C00B6, passing over the 20 values 0xA2
     * through 0xB5, so the skip count becomes 94. The five fields starting here hold 0xB6 to 0xBA
     * in character order of their names, not in the order of the number words. The name ending in
     * five comes first and the one ending in two comes last.
     */
    public static final int guide_item_five = 0x7F0C00B6;
    public static final int guide_item_four = 0x7F0C00B7;
    public static final int guide_item_one = 0x7F0C00B8;
    public static final int guide_item_three = 0x7F0C00B9;
    public static final int guide_item_two = 0x7F0C00BA;
    public static final int hms_download_progress = 0x7F0C00BB;
    public static final int include_pickerview_topbar = 0x7F0C00BC;
    public static final int jpush_inapp_banner = 0x7F0C00BD;
    public static final int jpush_popwin_layout = 0x7F0C00BE;
    public static final int jpush_webview_layout = 0x7F0C00BF;
    public static final int launcher_activity_device_compatible = 0x7F0C00C0;
    public static final int launcher_activity_main = 0x7F0C00C1;
    public static final int launcher_privacy_pop = 0x7F0C00C2;
    public static final int layout_basepickerview = 0x7F0C00C3;
    /**
     * Fifth break: the count goes from 0x7F0C00C3 to 0x7F0C00C9, passing over the five values 0xC4
     * through 0xC8 and raising the skip count to 99. That count then holds for the 83 fields in a
     * row up to 0x7F0C011B.
     */
    public static final int material_chip_input_combo = 0x7F0C00C9;
    public static final int material_clock_display = 0x7F0C00CA;
    public static final int material_clock_display_divider = 0x7F0C00CB;
    public static final int material_clock_period_toggle = 0x7F0C00CC;
    public static final int material_clock_period_toggle_land = 0x7F0C00CD;
    public static final int material_clockface_textview = 0x7F0C00CE;
    public static final int material_clockface_view = 0x7F0C00CF;
    public static final int material_radial_view_group = 0x7F0C00D0;
    public static final int material_textinput_timepicker = 0x7F0C00D1;
    public static final int material_time_chip = 0x7F0C00D2;
    public static final int material_time_input = 0x7F0C00D3;
    public static final int material_timepicker = 0x7F0C00D4;
    public static final int material_timepicker_dialog = 0x7F0C00D5;
    public static final int material_timepicker_textinput_display = 0x7F0C00D6;
    /**
     * Inside the same unbroken stretch, so the skip count stays 99. Zero-based position 116 plus
     * 99 gives 215, which is 0xD7 and matches this field's low half.
     */
    public static final int md_dialog_basic = 0x7F0C00D7;
    public static final int md_dialog_basic_check = 0x7F0C00D8;
    public static final int md_dialog_colorchooser = 0x7F0C00D9;
    public static final int md_dialog_custom = 0x7F0C00DA;
    public static final int md_dialog_input = 0x7F0C00DB;
    public static final int md_dialog_input_check = 0x7F0C00DC;
    public static final int md_dialog_list = 0x7F0C00DD;
    public static final int md_dialog_list_check = 0x7F0C00DE;
    public static final int md_dialog_progress = 0x7F0C00DF;
    public static final int md_dialog_progress_indeterminate = 0x7F0C00E0;
    public static final int md_dialog_progress_indeterminate_horizontal = 0x7F0C00E1;
    public static final int md_listitem = 0x7F0C00E2;
    public static final int md_listitem_multichoice = 0x7F0C00E3;
    public static final int md_listitem_singlechoice = 0x7F0C00E4;
    public static final int md_preference_custom = 0x7F0C00E5;
    public static final int md_simplelist_item = 0x7F0C00E6;
    public static final int md_stub_actionbuttons = 0x7F0C00E7;
    public static final int md_stub_colorchooser_custom = 0x7F0C00E8;
    public static final int md_stub_colorchooser_grid = 0x7F0C00E9;
    public static final int md_stub_inputpref = 0x7F0C00EA;
    public static final int md_stub_progress = 0x7F0C00EB;
    public static final int md_stub_progress_indeterminate = 0x7F0C00EC;
    public static final int md_stub_progress_indeterminate_horizontal = 0x7F0C00ED;
    public static final int md_stub_titleframe = 0x7F0C00EE;
    public static final int md_stub_titleframe_lesspadding = 0x7F0C00EF;
    /**
     * Same check further along the stretch: position 141 plus 99 gives 240, or 0xF0. A mismatch
     * between this sum and the declared value would mean a break had been introduced earlier in
     * the listing.
     */
    public static final int mtrl_alert_dialog = 0x7F0C00F0;
    public static final int mtrl_alert_dialog_actions = 0x7F0C00F1;
    public static final int mtrl_alert_dialog_title = 0x7F0C00F2;
    public static final int mtrl_alert_select_dialog_item = 0x7F0C00F3;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7F0C00F4;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7F0C00F5;
    public static final int mtrl_calendar_day = 0x7F0C00F6;
    public static final int mtrl_calendar_day_of_week = 0x7F0C00F7;
    public static final int mtrl_calendar_days_of_week = 0x7F0C00F8;
    public static final int mtrl_calendar_horizontal = 0x7F0C00F9;
    public static final int mtrl_calendar_month = 0x7F0C00FA;
    public static final int mtrl_calendar_month_labeled = 0x7F0C00FB;
    public static final int mtrl_calendar_month_navigation = 0x7F0C00FC;
    public static final int mtrl_calendar_months = 0x7F0C00FD;
    public static final int mtrl_calendar_vertical = 0x7F0C00FE;
    public static final int mtrl_calendar_year = 0x7F0C00FF;
    /**
     * The low half carries from 0x00FF to 0x0100 here without any break. It is a 16-bit quantity,
     * so the carry into the third hex digit leaves the shared upper half 0x7F0C unchanged.
     */
    public static final int mtrl_layout_snackbar = 0x7F0C0100;
    public static final int mtrl_layout_snackbar_include = 0x7F0C0101;
    public static final int mtrl_navigation_rail_item = 0x7F0C0102;
    public static final int mtrl_picker_actions = 0x7F0C0103;
    public static final int mtrl_picker_dialog = 0x7F0C0104;
    public static final int mtrl_picker_fullscreen = 0x7F0C0105;
    public static final int mtrl_picker_header_dialog = 0x7F0C0106;
    public static final int mtrl_picker_header_fullscreen = 0x7F0C0107;
    public static final int mtrl_picker_header_selection_text = 0x7F0C0108;
    public static final int mtrl_picker_header_title_text = 0x7F0C0109;
    public static final int mtrl_picker_header_toggle = 0x7F0C010A;
    public static final int mtrl_picker_text_input_date = 0x7F0C010B;
    public static final int mtrl_picker_text_input_date_range = 0x7F0C010C;
    /**
     * Still before the sixth break: position 170 plus the skip count of 99 is 269, or 0x10D,
     * matching the declared value.
     */
    public static final int notification_action = 0x7F0C010D;
    public static final int notification_action_tombstone = 0x7F0C010E;
    public static final int notification_media_action = 0x7F0C010F;
    public static final int notification_media_cancel_action = 0x7F0C0110;
    public static final int notification_template_big_media = 0x7F0C0111;
    public static final int notification_template_big_media_custom = 0x7F0C0112;
    public static final int notification_template_big_media_narrow = 0x7F0C0113;
    public static final int notification_template_big_media_narrow_custom = 0x7F0C0114;
    public static final int notification_template_custom_big = 0x7F0C0115;
    public static final int notification_template_icon_group = 0x7F0C0116;
    public static final int notification_template_lines_media = 0x7F0C0117;
    public static final int notification_template_media = 0x7F0C0118;
    public static final int notification_template_media_custom = 0x7F0C0119;
    public static final int notification_template_part_chronometer = 0x7F0C011A;
    public static final int notification_template_part_time = 0x7F0C011B;
    /**
     * Sixth and widest break: 0x7F0C011B is followed by 0x7F0C0166, passing over the 74 values
     * 0x11C through 0x165 and bringing the skip count to 173. To check: zero-based position 185
     * plus 173 is 358, which is 0x166.
     */
    public static final int pickerview_options = 0x7F0C0166;
    public static final int pickerview_time = 0x7F0C0167;
    /**
     * After the sixth break the count again rises by one per field. Position 187 plus 173 gives
     * 360, or 0x168, which is two above the first field past the break.
     */
    public static final int picture_activity_external_preview = 0x7F0C0168;
    public static final int picture_activity_video_play = 0x7F0C0169;
    public static final int picture_album_folder_item = 0x7F0C016A;
    public static final int picture_alert_dialog = 0x7F0C016B;
    public static final int picture_audio_dialog = 0x7F0C016C;
    public static final int picture_bottom_bar = 0x7F0C016D;
    public static final int picture_camera_view = 0x7F0C016E;
    public static final int picture_dialog_camera_selected = 0x7F0C016F;
    public static final int picture_empty = 0x7F0C0170;
    public static final int picture_image_grid_item = 0x7F0C0171;
    public static final int picture_image_preview = 0x7F0C0172;
    public static final int picture_item_camera = 0x7F0C0173;
    public static final int picture_new_bottom_bar = 0x7F0C0174;
    public static final int picture_new_title_bar = 0x7F0C0175;
    public static final int picture_play_audio = 0x7F0C0176;
    public static final int picture_preview = 0x7F0C0177;
    public static final int picture_prompt_dialog = 0x7F0C0178;
    public static final int picture_selector = 0x7F0C0179;
    public static final int picture_title_bar = 0x7F0C017A;
    public static final int picture_wechat_preview_gallery = 0x7F0C017B;
    public static final int picture_wechat_style_preview = 0x7F0C017C;
    public static final int picture_wechat_style_selector = 0x7F0C017D;
    public static final int picture_wind_base_dialog = 0x7F0C017E;
    public static final int picture_window_folder = 0x7F0C017F;
    public static final int push_notification = 0x7F0C0180;
    public static final int push_notification_large = 0x7F0C0181;
    public static final int push_notification_middle = 0x7F0C0182;
    /**
     * Seventh and last break, one value wide: 0x7F0C0182 is followed by 0x7F0C0184, so no field
     * here takes 0x7F0C0183. The skip count settles at 174 for every later field.
     */
    public static final int scankit_dialog_layout = 0x7F0C0184;
    public static final int scankit_layout = 0x7F0C0185;
    public static final int scankit_zxl_capture = 0x7F0C0186;
    public static final int scankit_zxl_capture_customed = 0x7F0C0187;
    public static final int scankit_zxl_capture_new = 0x7F0C0188;
    public static final int select_dialog_item_material = 0x7F0C0189;
    public static final int select_dialog_multichoice_material = 0x7F0C018A;
    public static final int select_dialog_singlechoice_material = 0x7F0C018B;
    public static final int srl_classics_footer = 0x7F0C018C;
    public static final int srl_classics_header = 0x7F0C018D;
    /**
     * Position 224 plus 174 gives 398, or 0x18E, which confirms there is no further break between
     * the seventh break and here.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7F0C018E;
    /**
     * These fields are declared exactly like the rest, as public, static and final, and their
     * values continue the same count from 0x7F0C018F. Nothing in the class groups or marks them
     * apart, so any code reads them the same way it reads the others.
     */
    public static final int test_action_chip = 0x7F0C018F;
    public static final int test_chip_zero_corner_radius = 0x7F0C0190;
    public static final int test_design_checkbox = 0x7F0C0191;
    public static final int test_design_radiobutton = 0x7F0C0192;
    public static final int test_navigation_bar_item_layout = 0x7F0C0193;
    public static final int test_reflow_chipgroup = 0x7F0C0194;
    public static final int test_toolbar = 0x7F0C0195;
    public static final int test_toolbar_custom_background = 0x7F0C0196;
    public static final int test_toolbar_elevation = 0x7F0C0197;
    public static final int test_toolbar_surface = 0x7F0C0198;
    public static final int text_view_with_line_height_from_appearance = 0x7F0C0199;
    public static final int text_view_with_line_height_from_layout = 0x7F0C019A;
    public static final int text_view_with_line_height_from_style = 0x7F0C019B;
    public static final int text_view_with_theme_line_height = 0x7F0C019C;
    public static final int text_view_without_line_height = 0x7F0C019D;
    public static final int ucrop_activity_photobox = 0x7F0C019E;
    public static final int ucrop_aspect_ratio = 0x7F0C019F;
    public static final int ucrop_controls = 0x7F0C01A0;
    public static final int ucrop_layout_rotate_wheel = 0x7F0C01A1;
    public static final int ucrop_layout_scale_wheel = 0x7F0C01A2;
    public static final int ucrop_picture_gf_adapter_edit_list = 0x7F0C01A3;
    public static final int ucrop_view = 0x7F0C01A4;
    public static final int upsdk_app_dl_progress_dialog = 0x7F0C01A5;
    public static final int upsdk_ota_update_view = 0x7F0C01A6;
    /**
     * Its value 0x7F0C01A7 follows from zero-based position 249 plus the skip count of 174, which
     * gives 423, or 0x1A7.
     */
    public static final int utils_toast_view = 0x7F0C01A7;
    public static final int view_update_dialog_plentiful = 0x7F0C01A8;
    public static final int view_update_dialog_simple = 0x7F0C01A9;
    /**
     * The last and largest prefix group starts here at 0x7F0C01AA and runs to the end of the table
     * with no break. It covers 163 fields, from low half 0x1AA through 0x24C.
     */
    public static final int ysf_action_bar_right_custom_img_layout = 0x7F0C01AA;
    public static final int ysf_action_bar_right_picker_preview = 0x7F0C01AB;
    public static final int ysf_action_bar_right_text_menu = 0x7F0C01AC;
    public static final int ysf_actions_item_layout = 0x7F0C01AD;
    public static final int ysf_activity_card_popup = 0x7F0C01AE;
    public static final int ysf_activity_file_download = 0x7F0C01AF;
    public static final int ysf_activity_leave_message = 0x7F0C01B0;
    public static final int ysf_activity_leave_message_detail = 0x7F0C01B1;
    public static final int ysf_activity_leave_msg_custom_field_menu = 0x7F0C01B2;
    public static final int ysf_activity_lfile_picker = 0x7F0C01B3;
    public static final int ysf_activity_matisse = 0x7F0C01B4;
    public static final int ysf_activity_media_preview = 0x7F0C01B5;
    public static final int ysf_activity_url_image_preview_activity = 0x7F0C01B6;
    public static final int ysf_activity_watch_picture = 0x7F0C01B7;
    public static final int ysf_activity_work_sheet_detail = 0x7F0C01B8;
    public static final int ysf_activity_worksheet_list = 0x7F0C01B9;
    public static final int ysf_album_list_item = 0x7F0C01BA;
    public static final int ysf_bot_product_and_order_detail = 0x7F0C01BB;
    public static final int ysf_capture_video_activity = 0x7F0C01BC;
    public static final int ysf_dialog_base = 0x7F0C01BD;
    public static final int ysf_dialog_bot_product_detail = 0x7F0C01BE;
    public static final int ysf_dialog_category = 0x7F0C01BF;
    public static final int ysf_dialog_category_item = 0x7F0C01C0;
    public static final int ysf_dialog_content_double_btn = 0x7F0C01C1;
    public static final int ysf_dialog_content_item_list_item = 0x7F0C01C2;
    public static final int ysf_dialog_evaluation = 0x7F0C01C3;
    public static final int ysf_dialog_evaluation_bubble_remark = 0x7F0C01C4;
    public static final int ysf_dialog_input_evaluation = 0x7F0C01C5;
    public static final int ysf_dialog_product_and_order_list = 0x7F0C01C6;
    public static final int ysf_dialog_work_sheet = 0x7F0C01C7;
    public static final int ysf_dialog_work_sheet_custom_field = 0x7F0C01C8;
    public static final int ysf_emoji_item = 0x7F0C01C9;
    public static final int ysf_emoji_layout = 0x7F0C01CA;
    public static final int ysf_evaluation_tag_item = 0x7F0C01CB;
    public static final int ysf_file_emptyview = 0x7F0C01CC;
    public static final int ysf_file_list_item = 0x7F0C01CD;
    public static final int ysf_fragment_media_selection = 0x7F0C01CE;
    public static final int ysf_fragment_preview_item = 0x7F0C01CF;
    public static final int ysf_fragment_translate = 0x7F0C01D0;
    public static final int ysf_holder_bubble_list = 0x7F0C01D1;
    public static final int ysf_holder_product_item = 0x7F0C01D2;
    public static final int ysf_include_divider = 0x7F0C01D3;
    public static final int ysf_include_video_progress_layout = 0x7F0C01D4;
    public static final int ysf_item_bot_product_list = 0x7F0C01D5;
    public static final int ysf_item_bot_product_list_view = 0x7F0C01D6;
    public static final int ysf_item_bubble_node = 0x7F0C01D7;
    public static final int ysf_item_loading_unloading_confirm = 0x7F0C01D8;
    public static final int ysf_item_recommend_change = 0x7F0C01D9;
    public static final int ysf_item_recommend_product = 0x7F0C01DA;
    public static final int ysf_item_tag = 0x7F0C01DB;
    public static final int ysf_item_user_work_sheet = 0x7F0C01DC;
    public static final int ysf_item_vh_leave_msg_local = 0x7F0C01DD;
    public static final int ysf_item_work_sheet_annex = 0x7F0C01DE;
    public static final int ysf_item_work_sheet_custom_field = 0x7F0C01DF;
    public static final int ysf_item_work_sheet_dialog = 0x7F0C01E0;
    public static final int ysf_item_work_sheet_record = 0x7F0C01E1;
    public static final int ysf_layout_msl_default_empty = 0x7F0C01E2;
    public static final int ysf_layout_msl_default_error = 0x7F0C01E3;
    public static final int ysf_layout_msl_default_loading = 0x7F0C01E4;
    public static final int ysf_layout_msl_default_no_network = 0x7F0C01E5;
    public static final int ysf_leave_msg_success_layout = 0x7F0C01E6;
    public static final int ysf_listview_refresh = 0x7F0C01E7;
    public static final int ysf_media_grid_content = 0x7F0C01E8;
    public static final int ysf_media_grid_item = 0x7F0C01E9;
    public static final int ysf_message_action_custom_layout = 0x7F0C01EA;
    public static final int ysf_message_activity = 0x7F0C01EB;
    public static final int ysf_message_activity_actions_layout = 0x7F0C01EC;
    public static final int ysf_message_activity_bottom_layout = 0x7F0C01ED;
    public static final int ysf_message_activity_text_layout = 0x7F0C01EE;
    public static final int ysf_message_fragment = 0x7F0C01EF;
    /**
     * Names that extend a shorter name come right after it, so values follow character order
     * rather than any grouping by meaning. For example, this field holds 0x7F0C01F0, and the same
     * name with the suffix _action_list holds the next value, 0x7F0C01F1.
     */
    public static final int ysf_message_item = 0x7F0C01F0;
    public static final int ysf_message_item_action_list = 0x7F0C01F1;
    public static final int ysf_message_item_activity = 0x7F0C01F2;
    public static final int ysf_message_item_audio = 0x7F0C01F3;
    public static final int ysf_message_item_bot_button = 0x7F0C01F4;
    public static final int ysf_message_item_bot_footer = 0x7F0C01F5;
    public static final int ysf_message_item_bot_image = 0x7F0C01F6;
    public static final int ysf_message_item_bot_list = 0x7F0C01F7;
    public static final int ysf_message_item_bot_text = 0x7F0C01F8;
    public static final int ysf_message_item_card_detail = 0x7F0C01F9;
    public static final int ysf_message_item_card_image = 0x7F0C01FA;
    public static final int ysf_message_item_card_layout = 0x7F0C01FB;
    public static final int ysf_message_item_card_text = 0x7F0C01FC;
    public static final int ysf_message_item_clickable_item = 0x7F0C01FD;
    public static final int ysf_message_item_clickable_list = 0x7F0C01FE;
    public static final int ysf_message_item_evaluation = 0x7F0C01FF;
    /**
     * The low half reaches 0x0200, which is 512, at this field: zero-based position 338 plus the
     * 174 skipped values gives exactly that.
     */
    public static final int ysf_message_item_file = 0x7F0C0200;
    public static final int ysf_message_item_form_notify = 0x7F0C0201;
    public static final int ysf_message_item_form_notify_item_image = 0x7F0C0202;
    public static final int ysf_message_item_form_notify_item_input = 0x7F0C0203;
    public static final int ysf_message_item_form_notify_item_title = 0x7F0C0204;
    public static final int ysf_message_item_form_request = 0x7F0C0205;
    public static final int ysf_message_item_form_request_item_image = 0x7F0C0206;
    public static final int ysf_message_item_form_request_item_text = 0x7F0C0207;
    public static final int ysf_message_item_goods = 0x7F0C0208;
    public static final int ysf_message_item_goods_inner = 0x7F0C0209;
    public static final int ysf_message_item_logistic = 0x7F0C020A;
    public static final int ysf_message_item_logistic_item = 0x7F0C020B;
    public static final int ysf_message_item_mix = 0x7F0C020C;
    public static final int ysf_message_item_mix_reply = 0x7F0C020D;
    public static final int ysf_message_item_notification = 0x7F0C020E;
    public static final int ysf_message_item_order_detail = 0x7F0C020F;
    public static final int ysf_message_item_order_status = 0x7F0C0210;
    public static final int ysf_message_item_picture = 0x7F0C0211;
    public static final int ysf_message_item_product = 0x7F0C0212;
    public static final int ysf_message_item_refund = 0x7F0C0213;
    public static final int ysf_message_item_robot_evaluation = 0x7F0C0214;
    public static final int ysf_message_item_separator = 0x7F0C0215;
    public static final int ysf_message_item_text = 0x7F0C0216;
    public static final int ysf_message_item_thumb_progress_bar_text = 0x7F0C0217;
    public static final int ysf_message_item_unknown = 0x7F0C0218;
    public static final int ysf_message_item_video = 0x7F0C0219;
    public static final int ysf_message_item_withdrawal_notify = 0x7F0C021A;
    public static final int ysf_message_quick_entry_item = 0x7F0C021B;
    public static final int ysf_message_quick_entry_layout = 0x7F0C021C;
    public static final int ysf_message_tv_mix_reply = 0x7F0C021D;
    public static final int ysf_msg_holder_event_base = 0x7F0C021E;
    public static final int ysf_msg_item_radio_btn = 0x7F0C021F;
    public static final int ysf_msg_view_holder_recommend_product = 0x7F0C0220;
    public static final int ysf_new_message_tip_layout = 0x7F0C0221;
    public static final int ysf_photo_capture_item = 0x7F0C0222;
    public static final int ysf_pick_image_activity = 0x7F0C0223;
    public static final int ysf_picker_album_activity = 0x7F0C0224;
    public static final int ysf_picker_image_folder_activity = 0x7F0C0225;
    public static final int ysf_picker_image_preview_activity = 0x7F0C0226;
    public static final int ysf_picker_images_fragment = 0x7F0C0227;
    public static final int ysf_picker_photo_grid_item = 0x7F0C0228;
    public static final int ysf_picker_photofolder_item = 0x7F0C0229;
    public static final int ysf_popup_save_video = 0x7F0C022A;
    public static final int ysf_popup_video_msg_item = 0x7F0C022B;
    public static final int ysf_popup_window_bot_list = 0x7F0C022C;
    public static final int ysf_popup_window_bot_list_header = 0x7F0C022D;
    public static final int ysf_popup_window_card_detail = 0x7F0C022E;
    public static final int ysf_popup_window_card_detail_group = 0x7F0C022F;
    public static final int ysf_popup_window_card_detail_item = 0x7F0C0230;
    public static final int ysf_popup_window_form = 0x7F0C0231;
    public static final int ysf_preview_image_from_camera_activity = 0x7F0C0232;
    public static final int ysf_preview_image_layout_multi_touch = 0x7F0C0233;
    public static final int ysf_product_tags_item = 0x7F0C0234;
    public static final int ysf_progress_dialog = 0x7F0C0235;
    public static final int ysf_ptr_footer = 0x7F0C0236;
    public static final int ysf_ptr_header = 0x7F0C0237;
    public static final int ysf_screen_lock_layout = 0x7F0C0238;
    public static final int ysf_service_action_menu_item = 0x7F0C0239;
    public static final int ysf_service_action_menu_item_folded = 0x7F0C023A;
    public static final int ysf_sticker_picker_view = 0x7F0C023B;
    public static final int ysf_title_bar = 0x7F0C023C;
    public static final int ysf_title_bar_center = 0x7F0C023D;
    public static final int ysf_url_image_preview_item = 0x7F0C023E;
    public static final int ysf_view_holder_bubble_node = 0x7F0C023F;
    public static final int ysf_view_holder_card = 0x7F0C0240;
    public static final int ysf_view_holder_faq_list = 0x7F0C0241;
    public static final int ysf_view_holder_leave_msg_field_menu = 0x7F0C0242;
    public static final int ysf_view_holder_leave_msg_info = 0x7F0C0243;
    public static final int ysf_view_holder_order_list_goods = 0x7F0C0244;
    public static final int ysf_view_holder_order_list_order_header = 0x7F0C0245;
    public static final int ysf_view_video_start_icon = 0x7F0C0246;
    public static final int ysf_viewholder_leave_msg_local = 0x7F0C0247;
    public static final int ysf_viewholder_worksheet_submit_success = 0x7F0C0248;
    public static final int ysf_watch_media_download_progress_layout = 0x7F0C0249;
    public static final int ysf_watch_pic_and_video_item = 0x7F0C024A;
    public static final int ysf_watch_picture_activity = 0x7F0C024B;
    /**
     * Highest value in the table. Its low half, 0x024C or 588, equals its zero-based position 414
     * plus the 174 skipped values. So the 415 fields span the 589 numbers from 0x7F0C0000 to
     * 0x7F0C024C, and the seven breaks above account for exactly the 174 numbers that no field
     * here takes.
     */
    public static final int ysf_watch_video_activity = 0x7F0C024C;
}
