/*
 * Holds a table of named int constants and no behavior. Callers get a number by reading a field by
 * name. Most fields are set by literal initializers and grouped by name prefix. Their values rise
 * by one from entry to entry, with gaps between some groups. One group of twenty fields, the
 * elderly_ run, has no initializer and gets its values in the static block near the end. Eight
 * personalcenter_ fields are declared after that block. Since the class has no methods, state or
 * call order, the only rules to keep are about how the values are assigned and kept apart.
 */
package unnamed;

/**
 * The class is final, so no subclass can add or hide fields under these names. No constructor is
 * declared, so Java supplies the default one; the class is only useful through its static fields.
 * A field with a literal initializer is a compile-time constant. The compiler copies its value
 * into each caller's class file, so changing a number here only reaches callers after they are
 * recompiled too.
 */
public final class LayoutIds {

  /**
   * The first run has 17 entries, from 2131492864 here to 2131492880 at
   * _xpopup_position_popup_view, each one higher than the one before. Inserting a field in the
   * middle without renumbering the rest would give two names the same value, and the compiler
   * would not object.
   */
  public static final int _xpopup_adapter_text = 2131492864;

  public static final int _xpopup_adapter_text_match = 2131492865;

  public static final int _xpopup_attach_impl_list = 2131492866;

  public static final int _xpopup_attach_popup_view = 2131492867;

  public static final int _xpopup_bottom_impl_list = 2131492868;

  public static final int _xpopup_bottom_popup_view = 2131492869;

  public static final int _xpopup_bubble_attach_popup_view = 2131492870;

  public static final int _xpopup_center_impl_confirm = 2131492871;

  public static final int _xpopup_center_impl_list = 2131492872;

  public static final int _xpopup_center_impl_loading = 2131492873;

  public static final int _xpopup_center_popup_view = 2131492874;

  public static final int _xpopup_divider = 2131492875;

  public static final int _xpopup_drawer_popup_view = 2131492876;

  public static final int _xpopup_fullscreen_popup_view = 2131492877;

  public static final int _xpopup_image_viewer_popup_view = 2131492878;

  public static final int _xpopup_partshadow_popup_view = 2131492879;

  public static final int _xpopup_position_popup_view = 2131492880;

  /**
   * The 28 entries from here to abc_tooltip carry on straight from the run above, 2131492881
   * through 2131492908. There is no gap, so the two prefixes share one unbroken sequence of
   * values.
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
   * At 2131492909 this single entry closes the first unbroken stretch. It starts at
   * _xpopup_adapter_text and runs for 46 consecutive values (2131492864 plus 45).
   */
  public static final int activity_endisable_service = 2131492909;

  /**
   * The value jumps from 2131492909 to 2131492915, so 2131492910 through 2131492914 belong to no
   * field in this class. A new name placed here would need a number chosen from that range, or it
   * would clash with a neighbor.
   */
  public static final int brvah_quick_view_load_more = 2131492915;

  /**
   * The 19 common_ entries run from 2131492949 to 2131492967. The run directly above ends at
   * 2131492915, so 33 values in between have no field here.
   */
  public static final int common_action_clock_in_markview = 2131492949;

  public static final int common_bs_calendar = 2131492950;

  public static final int common_custom_chart_markview = 2131492951;

  public static final int common_custom_tip_popup = 2131492952;

  public static final int common_empty_view = 2131492953;

  public static final int common_empty_view2 = 2131492954;

  public static final int common_item_frequency_custom = 2131492955;

  public static final int common_item_tnb_type = 2131492956;

  public static final int common_no_data_view = 2131492957;

  public static final int common_pop_bfz = 2131492958;

  public static final int common_pop_bs_value_input = 2131492959;

  public static final int common_pop_explain = 2131492960;

  public static final int common_pop_export_bs_data = 2131492961;

  public static final int common_pop_export_log = 2131492962;

  public static final int common_pop_frequency_custom = 2131492963;

  public static final int common_pop_input = 2131492964;

  public static final int common_popup_select_wheel = 2131492965;

  public static final int common_titlebar_right = 2131492966;

  public static final int common_view_appupdate = 2131492967;

  /**
   * custom_dialog at 2131492968 and the two cv_ entries at 2131492969 and 2131492970 follow the
   * common_ run with no gap. After cv_week_bar the next value in this table is 2131493010, which
   * leaves 39 numbers unused.
   */
  public static final int custom_dialog = 2131492968;

  public static final int cv_layout_calendar_view = 2131492969;

  public static final int cv_week_bar = 2131492970;

  /**
   * The 15 design_ entries cover 2131493010 to 2131493024, one apart in declaration order. The
   * number after the last one, 2131493025, is held by no field, and the elderly_ values assigned
   * in the static block pick up at 2131493026.
   */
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
   * This field and the 19 after it are blank finals: declared final with no initializer. Java
   * requires the static block to assign each one exactly once. Leaving one out, or assigning one
   * twice, is a compile error. Because they are not compile-time constants, callers read them from
   * this class at run time instead of copying the number in. They also cannot be used as case
   * labels in a switch.
   */
  public static final int elderly_activity_chart_extent;

  public static final int elderly_activity_personal_data_edit;

  public static final int elderly_activity_report;

  public static final int elderly_activity_toggle;

  public static final int elderly_activity_view_report;

  /**
   * Among the blank finals, declaration order and assignment order match. Here
   * elderly_adapter_bs_alarm is the sixth declared, and the sixth assignment gives it 2131493031,
   * which is 2131493026 plus 5. Declaration order alone does not fix the values, though: the
   * static block can assign them in any order, so the numbers must be read from the block.
   */
  public static final int elderly_adapter_bs_alarm;

  public static final int elderly_adapter_item_report;

  public static final int elderly_adapter_personal_func;

  public static final int elderly_bs_alarm_pop;

  /**
   * The bsmonitoring group has child1, child3 and child4 but no child2. The static block gives
   * them the consecutive values 2131493036, 2131493037 and 2131493038, so the suffix number is not
   * an offset into the values.
   */
  public static final int elderly_fragment_bsmonitoring;

  public static final int elderly_fragment_bsmonitoring_child1;

  public static final int elderly_fragment_bsmonitoring_child3;

  public static final int elderly_fragment_bsmonitoring_child4;

  public static final int elderly_fragment_dailybs;

  public static final int elderly_fragment_dailybs_child1;

  public static final int elderly_fragment_dailybs_child2;

  /**
   * Reading one of these blank finals from another class starts this class's initialization if it
   * has not run yet. The caller then sees the value set in the static block, 2131493042 for
   * elderly_fragment_personal, and never the default zero.
   */
  public static final int elderly_fragment_personal;

  public static final int elderly_main_activity;

  public static final int elderly_pop_center;

  public static final int elderly_popup_input;

  /**
   * Literal initializers resume here at 2131493051. The last blank final gets 2131493045, so
   * 2131493046 through 2131493050 go to no field in this class. This entry is again a compile-time
   * constant that callers copy in at compile time.
   */
  public static final int hms_download_progress = 2131493051;

  /**
   * The three entries from here to jpush_webview_layout sit at 2131493052 through 2131493055,
   * continuing without a gap from the entry above.
   */
  public static final int include_pickerview_topbar = 2131493052;

  public static final int jpush_inapp_banner = 2131493053;

  public static final int jpush_popwin_layout = 2131493054;

  public static final int jpush_webview_layout = 2131493055;

  /**
   * The value jumps from 2131493055 to 2131493059, so three numbers are unused here. The next
   * group starts at 2131493065 after another gap of five. Neither gap is held by a field in this
   * class.
   */
  public static final int layout_basepickerview = 2131493059;

  /**
   * The 14 material_ entries run 2131493065 through 2131493078. The md_ group that follows starts
   * at 2131493079, one past the last of them, so the two groups share one unbroken sequence.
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

  /**
   * The md_ group has 25 entries, 2131493079 to 2131493103. The count is the last value minus the
   * first, plus one: 24 + 1.
   */
  public static final int md_dialog_basic = 2131493079;

  public static final int md_dialog_basic_check = 2131493080;

  public static final int md_dialog_colorchooser = 2131493081;

  public static final int md_dialog_custom = 2131493082;

  public static final int md_dialog_input = 2131493083;

  public static final int md_dialog_input_check = 2131493084;

  public static final int md_dialog_list = 2131493085;

  public static final int md_dialog_list_check = 2131493086;

  public static final int md_dialog_progress = 2131493087;

  public static final int md_dialog_progress_indeterminate = 2131493088;

  public static final int md_dialog_progress_indeterminate_horizontal = 2131493089;

  public static final int md_listitem = 2131493090;

  public static final int md_listitem_multichoice = 2131493091;

  public static final int md_listitem_singlechoice = 2131493092;

  public static final int md_preference_custom = 2131493093;

  public static final int md_simplelist_item = 2131493094;

  public static final int md_stub_actionbuttons = 2131493095;

  public static final int md_stub_colorchooser_custom = 2131493096;

  public static final int md_stub_colorchooser_grid = 2131493097;

  public static final int md_stub_inputpref = 2131493098;

  public static final int md_stub_progress = 2131493099;

  public static final int md_stub_progress_indeterminate = 2131493100;

  public static final int md_stub_progress_indeterminate_horizontal = 2131493101;

  public static final int md_stub_titleframe = 2131493102;

  public static final int md_stub_titleframe_lesspadding = 2131493103;

  /**
   * The 29 mtrl_ entries fill 2131493104 to 2131493132 with no gap, and they end right where the
   * notification_ group begins.
   */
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
   * The 15 notification_ entries span 2131493133 to 2131493147. The next literal value in
   * declaration order, pickerview_options at 2131493222, is 75 higher. Part of that gap is filled
   * by the personalcenter_ fields at the end of the class, between 2131493177 and 2131493215.
   */
  public static final int notification_action = 2131493133;

  public static final int notification_action_tombstone = 2131493134;

  public static final int notification_media_action = 2131493135;

  public static final int notification_media_cancel_action = 2131493136;

  public static final int notification_template_big_media = 2131493137;

  public static final int notification_template_big_media_custom = 2131493138;

  public static final int notification_template_big_media_narrow = 2131493139;

  public static final int notification_template_big_media_narrow_custom = 2131493140;

  public static final int notification_template_custom_big = 2131493141;

  public static final int notification_template_icon_group = 2131493142;

  public static final int notification_template_lines_media = 2131493143;

  public static final int notification_template_media = 2131493144;

  public static final int notification_template_media_custom = 2131493145;

  public static final int notification_template_part_chronometer = 2131493146;

  public static final int notification_template_part_time = 2131493147;

  /**
   * From here on, declaration order and value order agree again: 2131493222 and 2131493223 for the
   * two pickerview_ entries, then 24 picture_ entries from 2131493224 to 2131493247.
   */
  public static final int pickerview_options = 2131493222;

  public static final int pickerview_time = 2131493223;

  public static final int picture_activity_external_preview = 2131493224;

  public static final int picture_activity_video_play = 2131493225;

  public static final int picture_album_folder_item = 2131493226;

  public static final int picture_alert_dialog = 2131493227;

  public static final int picture_audio_dialog = 2131493228;

  public static final int picture_bottom_bar = 2131493229;

  public static final int picture_camera_view = 2131493230;

  public static final int picture_dialog_camera_selected = 2131493231;

  public static final int picture_empty = 2131493232;

  public static final int picture_image_grid_item = 2131493233;

  public static final int picture_image_preview = 2131493234;

  public static final int picture_item_camera = 2131493235;

  public static final int picture_new_bottom_bar = 2131493236;

  public static final int picture_new_title_bar = 2131493237;

  public static final int picture_play_audio = 2131493238;

  public static final int picture_preview = 2131493239;

  public static final int picture_prompt_dialog = 2131493240;

  public static final int picture_selector = 2131493241;

  public static final int picture_title_bar = 2131493242;

  public static final int picture_wechat_preview_gallery = 2131493243;

  public static final int picture_wechat_style_preview = 2131493244;

  public static final int picture_wechat_style_selector = 2131493245;

  public static final int picture_wind_base_dialog = 2131493246;

  public static final int picture_window_folder = 2131493247;

  /**
   * The three push_notification entries take 2131493248 to 2131493250, right after
   * picture_window_folder at 2131493247.
   */
  public static final int push_notification = 2131493248;

  public static final int push_notification_large = 2131493249;

  public static final int push_notification_middle = 2131493250;

  /**
   * 2131493251 is skipped between push_notification_middle and this entry. From here the values
   * run unbroken through 2131493256 for the five entries of this prefix, then into the
   * select_dialog_ group at 2131493257.
   */
  public static final int scankit_dialog_layout = 2131493252;

  public static final int scankit_layout = 2131493253;

  public static final int scankit_zxl_capture = 2131493254;

  public static final int scankit_zxl_capture_customed = 2131493255;

  public static final int scankit_zxl_capture_new = 2131493256;

  public static final int select_dialog_item_material = 2131493257;

  public static final int select_dialog_multichoice_material = 2131493258;

  public static final int select_dialog_singlechoice_material = 2131493259;

  /**
   * The two srl_ entries (2131493260, 2131493261) and support_simple_spinner_dropdown_item
   * (2131493262) continue the sequence one apart.
   */
  public static final int srl_classics_footer = 2131493260;

  public static final int srl_classics_header = 2131493261;

  public static final int support_simple_spinner_dropdown_item = 2131493262;

  /**
   * Ten test_ entries take 2131493263 to 2131493272. Five text_view_ entries follow at 2131493273
   * to 2131493277, again without a gap.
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

  /**
   * The seven entries of this prefix run 2131493278 to 2131493284. The block from here through
   * view_update_dialog_simple at 2131493289 is one consecutive stretch of twelve values across
   * several prefixes.
   */
  public static final int ucrop_activity_photobox = 2131493278;

  public static final int ucrop_aspect_ratio = 2131493279;

  public static final int ucrop_controls = 2131493280;

  public static final int ucrop_layout_rotate_wheel = 2131493281;

  public static final int ucrop_layout_scale_wheel = 2131493282;

  public static final int ucrop_picture_gf_adapter_edit_list = 2131493283;

  public static final int ucrop_view = 2131493284;

  public static final int upsdk_app_dl_progress_dialog = 2131493285;

  public static final int upsdk_ota_update_view = 2131493286;

  /**
   * utils_toast_view sits at 2131493287, between the two upsdk_ entries at 2131493285 and
   * 2131493286 and the two view_update_dialog_ entries at 2131493288 and 2131493289.
   */
  public static final int utils_toast_view = 2131493287;

  public static final int view_update_dialog_plentiful = 2131493288;

  public static final int view_update_dialog_simple = 2131493289;

  /**
   * The last and largest group has 163 entries. It runs from 2131493290 here to 2131493452 at
   * ysf_watch_video_activity: 2131493452 minus 2131493290 is 162, plus one. Every entry is one
   * above the line before it.
   */
  public static final int ysf_action_bar_right_custom_img_layout = 2131493290;

  public static final int ysf_action_bar_right_picker_preview = 2131493291;

  public static final int ysf_action_bar_right_text_menu = 2131493292;

  public static final int ysf_actions_item_layout = 2131493293;

  public static final int ysf_activity_card_popup = 2131493294;

  public static final int ysf_activity_file_download = 2131493295;

  public static final int ysf_activity_leave_message = 2131493296;

  public static final int ysf_activity_leave_message_detail = 2131493297;

  public static final int ysf_activity_leave_msg_custom_field_menu = 2131493298;

  public static final int ysf_activity_lfile_picker = 2131493299;

  public static final int ysf_activity_matisse = 2131493300;

  public static final int ysf_activity_media_preview = 2131493301;

  public static final int ysf_activity_url_image_preview_activity = 2131493302;

  public static final int ysf_activity_watch_picture = 2131493303;

  public static final int ysf_activity_work_sheet_detail = 2131493304;

  public static final int ysf_activity_worksheet_list = 2131493305;

  public static final int ysf_album_list_item = 2131493306;

  public static final int ysf_bot_product_and_order_detail = 2131493307;

  public static final int ysf_capture_video_activity = 2131493308;

  public static final int ysf_dialog_base = 2131493309;

  public static final int ysf_dialog_bot_product_detail = 2131493310;

  public static final int ysf_dialog_category = 2131493311;

  public static final int ysf_dialog_category_item = 2131493312;

  public static final int ysf_dialog_content_double_btn = 2131493313;

  public static final int ysf_dialog_content_item_list_item = 2131493314;

  public static final int ysf_dialog_evaluation = 2131493315;

  public static final int ysf_dialog_evaluation_bubble_remark = 2131493316;

  public static final int ysf_dialog_input_evaluation = 2131493317;

  public static final int ysf_dialog_product_and_order_list = 2131493318;

  public static final int ysf_dialog_work_sheet = 2131493319;

  public static final int ysf_dialog_work_sheet_custom_field = 2131493320;

  public static final int ysf_emoji_item = 2131493321;

  public static final int ysf_emoji_layout = 2131493322;

  public static final int ysf_evaluation_tag_item = 2131493323;

  public static final int ysf_file_emptyview = 2131493324;

  public static final int ysf_file_list_item = 2131493325;

  public static final int ysf_fragment_media_selection = 2131493326;

  public static final int ysf_fragment_preview_item = 2131493327;

  public static final int ysf_fragment_translate = 2131493328;

  public static final int ysf_holder_bubble_list = 2131493329;

  public static final int ysf_holder_product_item = 2131493330;

  public static final int ysf_include_divider = 2131493331;

  public static final int ysf_include_video_progress_layout = 2131493332;

  public static final int ysf_item_bot_product_list = 2131493333;

  public static final int ysf_item_bot_product_list_view = 2131493334;

  public static final int ysf_item_bubble_node = 2131493335;

  public static final int ysf_item_loading_unloading_confirm = 2131493336;

  public static final int ysf_item_recommend_change = 2131493337;

  public static final int ysf_item_recommend_product = 2131493338;

  public static final int ysf_item_tag = 2131493339;

  public static final int ysf_item_user_work_sheet = 2131493340;

  public static final int ysf_item_vh_leave_msg_local = 2131493341;

  public static final int ysf_item_work_sheet_annex = 2131493342;

  public static final int ysf_item_work_sheet_custom_field = 2131493343;

  public static final int ysf_item_work_sheet_dialog = 2131493344;

  public static final int ysf_item_work_sheet_record = 2131493345;

  /**
   * The four ysf_layout_msl_default_ entries (empty, error, loading, no_network) take 2131493346
   * to 2131493349. Their order follows the names alphabetically, as the rest of the group does.
   */
  public static final int ysf_layout_msl_default_empty = 2131493346;

  public static final int ysf_layout_msl_default_error = 2131493347;

  public static final int ysf_layout_msl_default_loading = 2131493348;

  public static final int ysf_layout_msl_default_no_network = 2131493349;

  public static final int ysf_leave_msg_success_layout = 2131493350;

  public static final int ysf_listview_refresh = 2131493351;

  public static final int ysf_media_grid_content = 2131493352;

  public static final int ysf_media_grid_item = 2131493353;

  public static final int ysf_message_action_custom_layout = 2131493354;

  public static final int ysf_message_activity = 2131493355;

  public static final int ysf_message_activity_actions_layout = 2131493356;

  public static final int ysf_message_activity_bottom_layout = 2131493357;

  public static final int ysf_message_activity_text_layout = 2131493358;

  public static final int ysf_message_fragment = 2131493359;

  /**
   * ysf_message_item is at 2131493360, and the many ysf_message_item_ variants that follow take
   * 2131493361 onward. Inserting a variant between them would mean renumbering every later entry
   * down to the end of the class to keep the values distinct.
   */
  public static final int ysf_message_item = 2131493360;

  public static final int ysf_message_item_action_list = 2131493361;

  public static final int ysf_message_item_activity = 2131493362;

  public static final int ysf_message_item_audio = 2131493363;

  public static final int ysf_message_item_bot_button = 2131493364;

  public static final int ysf_message_item_bot_footer = 2131493365;

  public static final int ysf_message_item_bot_image = 2131493366;

  public static final int ysf_message_item_bot_list = 2131493367;

  public static final int ysf_message_item_bot_text = 2131493368;

  public static final int ysf_message_item_card_detail = 2131493369;

  public static final int ysf_message_item_card_image = 2131493370;

  public static final int ysf_message_item_card_layout = 2131493371;

  public static final int ysf_message_item_card_text = 2131493372;

  public static final int ysf_message_item_clickable_item = 2131493373;

  public static final int ysf_message_item_clickable_list = 2131493374;

  public static final int ysf_message_item_evaluation = 2131493375;

  public static final int ysf_message_item_file = 2131493376;

  public static final int ysf_message_item_form_notify = 2131493377;

  public static final int ysf_message_item_form_notify_item_image = 2131493378;

  public static final int ysf_message_item_form_notify_item_input = 2131493379;

  public static final int ysf_message_item_form_notify_item_title = 2131493380;

  public static final int ysf_message_item_form_request = 2131493381;

  public static final int ysf_message_item_form_request_item_image = 2131493382;

  public static final int ysf_message_item_form_request_item_text = 2131493383;

  public static final int ysf_message_item_goods = 2131493384;

  public static final int ysf_message_item_goods_inner = 2131493385;

  public static final int ysf_message_item_logistic = 2131493386;

  public static final int ysf_message_item_logistic_item = 2131493387;

  public static final int ysf_message_item_mix = 2131493388;

  public static final int ysf_message_item_mix_reply = 2131493389;

  public static final int ysf_message_item_notification = 2131493390;

  public static final int ysf_message_item_order_detail = 2131493391;

  public static final int ysf_message_item_order_status = 2131493392;

  public static final int ysf_message_item_picture = 2131493393;

  public static final int ysf_message_item_product = 2131493394;

  public static final int ysf_message_item_refund = 2131493395;

  public static final int ysf_message_item_robot_evaluation = 2131493396;

  public static final int ysf_message_item_separator = 2131493397;

  public static final int ysf_message_item_text = 2131493398;

  /**
   * ysf_message_item_thumb_progress_bar_text is 2131493399, which is 39 past ysf_message_item at
   * 2131493360. It is the 40th member counting that base entry.
   */
  public static final int ysf_message_item_thumb_progress_bar_text = 2131493399;

  public static final int ysf_message_item_unknown = 2131493400;

  public static final int ysf_message_item_video = 2131493401;

  public static final int ysf_message_item_withdrawal_notify = 2131493402;

  public static final int ysf_message_quick_entry_item = 2131493403;

  public static final int ysf_message_quick_entry_layout = 2131493404;

  public static final int ysf_message_tv_mix_reply = 2131493405;

  public static final int ysf_msg_holder_event_base = 2131493406;

  public static final int ysf_msg_item_radio_btn = 2131493407;

  public static final int ysf_msg_view_holder_recommend_product = 2131493408;

  public static final int ysf_new_message_tip_layout = 2131493409;

  public static final int ysf_photo_capture_item = 2131493410;

  public static final int ysf_pick_image_activity = 2131493411;

  public static final int ysf_picker_album_activity = 2131493412;

  public static final int ysf_picker_image_folder_activity = 2131493413;

  public static final int ysf_picker_image_preview_activity = 2131493414;

  public static final int ysf_picker_images_fragment = 2131493415;

  public static final int ysf_picker_photo_grid_item = 2131493416;

  public static final int ysf_picker_photofolder_item = 2131493417;

  public static final int ysf_popup_save_video = 2131493418;

  public static final int ysf_popup_video_msg_item = 2131493419;

  public static final int ysf_popup_window_bot_list = 2131493420;

  public static final int ysf_popup_window_bot_list_header = 2131493421;

  public static final int ysf_popup_window_card_detail = 2131493422;

  public static final int ysf_popup_window_card_detail_group = 2131493423;

  public static final int ysf_popup_window_card_detail_item = 2131493424;

  public static final int ysf_popup_window_form = 2131493425;

  public static final int ysf_preview_image_from_camera_activity = 2131493426;

  public static final int ysf_preview_image_layout_multi_touch = 2131493427;

  public static final int ysf_product_tags_item = 2131493428;

  /**
   * ysf_progress_dialog at 2131493429 is followed by the two ysf_ptr_ entries at 2131493430 and
   * 2131493431. Alphabetical name order and value order keep matching inside the group.
   */
  public static final int ysf_progress_dialog = 2131493429;

  public static final int ysf_ptr_footer = 2131493430;

  public static final int ysf_ptr_header = 2131493431;

  public static final int ysf_screen_lock_layout = 2131493432;

  public static final int ysf_service_action_menu_item = 2131493433;

  public static final int ysf_service_action_menu_item_folded = 2131493434;

  public static final int ysf_sticker_picker_view = 2131493435;

  public static final int ysf_title_bar = 2131493436;

  public static final int ysf_title_bar_center = 2131493437;

  public static final int ysf_url_image_preview_item = 2131493438;

  public static final int ysf_view_holder_bubble_node = 2131493439;

  public static final int ysf_view_holder_card = 2131493440;

  public static final int ysf_view_holder_faq_list = 2131493441;

  public static final int ysf_view_holder_leave_msg_field_menu = 2131493442;

  public static final int ysf_view_holder_leave_msg_info = 2131493443;

  public static final int ysf_view_holder_order_list_goods = 2131493444;

  public static final int ysf_view_holder_order_list_order_header = 2131493445;

  public static final int ysf_view_video_start_icon = 2131493446;

  public static final int ysf_viewholder_leave_msg_local = 2131493447;

  public static final int ysf_viewholder_worksheet_submit_success = 2131493448;

  public static final int ysf_watch_media_download_progress_layout = 2131493449;

  public static final int ysf_watch_pic_and_video_item = 2131493450;

  public static final int ysf_watch_picture_activity = 2131493451;

  /**
   * With 2131493452 this is the highest value in the class. It is also the last field with a
   * literal initializer before the static block.
   */
  public static final int ysf_watch_video_activity = 2131493452;

  static {
    // The block runs once, during class initialization, and assigns all 20 blank finals in their
    // declaration order, from 2131493026 to 2131493045. Together they fill the numbers between
    // design_text_input_start_icon at 2131493024 and the entry at 2131493051, except 2131493025
    // and 2131493046 through 2131493050.
    elderly_activity_chart_extent = 2131493026;
    elderly_activity_personal_data_edit = 2131493027;
    elderly_activity_report = 2131493028;
    elderly_activity_toggle = 2131493029;
    elderly_activity_view_report = 2131493030;
    elderly_adapter_bs_alarm = 2131493031;
    elderly_adapter_item_report = 2131493032;
    elderly_adapter_personal_func = 2131493033;
    elderly_bs_alarm_pop = 2131493034;
    elderly_fragment_bsmonitoring = 2131493035;
    // The child numbering skips 2 here, but the values do not: child1 gets 2131493036 on the line
    // above, and child3 gets 2131493037.
    elderly_fragment_bsmonitoring_child1 = 2131493036;
    elderly_fragment_bsmonitoring_child3 = 2131493037;
    elderly_fragment_bsmonitoring_child4 = 2131493038;
    elderly_fragment_dailybs = 2131493039;
    elderly_fragment_dailybs_child1 = 2131493040;
    elderly_fragment_dailybs_child2 = 2131493041;
    elderly_fragment_personal = 2131493042;
    elderly_main_activity = 2131493043;
    elderly_pop_center = 2131493044;
    // This last assignment, 2131493045, completes the block. After it every blank final has been
    // definitely assigned, which the compiler checks before it accepts the class.
    elderly_popup_input = 2131493045;
  }

    // Layouts its callers read, with the values LayoutIds2 gives them.
    public static final int personalcenter_date_custom = 2131493177;
    /**
     * Like the first field of this set, this one has a literal initializer, so it is a
     * compile-time constant. Declaring it after the static block changes nothing, since its value
     * is fixed at compile time. It is 2131493179, two past the field above; 2131493178 belongs to
     * no field here.
     */
    public static final int personalcenter_fragment_date_select = 2131493179;
    /**
     * The value jumps from 2131493179 to 2131493210, leaving 30 numbers unused. From here to the
     * last field of the class the values rise by one: 2131493210 through 2131493215.
     */
    public static final int personalcenter_pop_bs_warning_interval_num = 2131493210;
    public static final int personalcenter_pop_doctor_invite_code = 2131493211;
    public static final int personalcenter_popup_age_select = 2131493212;
    public static final int personalcenter_popup_input_confirm = 2131493213;
    public static final int personalcenter_popup_modify_head = 2131493214;
    /**
     * At 2131493215 this last field still sits below pickerview_options at 2131493222. The
     * personalcenter_ values fall between the notification_ and pickerview_ runs even though they
     * are declared at the very end.
     */
    public static final int personalcenter_popup_sex_edit = 2131493215;
}
