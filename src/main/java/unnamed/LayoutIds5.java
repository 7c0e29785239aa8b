/*
 * Maps each layout name to a fixed int id, mirroring R.layout, with one public static final int
 * per layout and no methods, so the class does nothing beyond its own initialization. Most fields
 * are compile-time constants set in their declarations; common_empty_view and sixteen dailybs_
 * fields have no initializer and get their values from the static block. Declaration order and
 * ascending numeric order agree for all 421 fields, from 2131492864 up to 2131493452, with no
 * value repeated. The two kinds of field behave differently for callers: inline constants are
 * copied into reading code when it is compiled, while the blank finals are read at run time and
 * make this class initialize first.
 */
package unnamed;

/**
 * 存放R.layout
 */
public final class LayoutIds5 {
    /**
     * The seventeen _xpopup_ ids open the class at 2131492864 and rise by exactly one per field to
     * 2131492880. Each is a constant variable, so a reading class stores the number itself rather
     * than a reference to this field, and a changed value here reaches such a class only when it
     * is recompiled.
     */
    public final static int _xpopup_adapter_text = 2131492864;
    public final static int _xpopup_adapter_text_match = 2131492865;
    public final static int _xpopup_attach_impl_list = 2131492866;
    public final static int _xpopup_attach_popup_view = 2131492867;
    public final static int _xpopup_bottom_impl_list = 2131492868;
    public final static int _xpopup_bottom_popup_view = 2131492869;
    public final static int _xpopup_bubble_attach_popup_view = 2131492870;
    public final static int _xpopup_center_impl_confirm = 2131492871;
    public final static int _xpopup_center_impl_list = 2131492872;
    public final static int _xpopup_center_impl_loading = 2131492873;
    public final static int _xpopup_center_popup_view = 2131492874;
    public final static int _xpopup_divider = 2131492875;
    public final static int _xpopup_drawer_popup_view = 2131492876;
    public final static int _xpopup_fullscreen_popup_view = 2131492877;
    public final static int _xpopup_image_viewer_popup_view = 2131492878;
    public final static int _xpopup_partshadow_popup_view = 2131492879;
    public final static int _xpopup_position_popup_view = 2131492880;
    /**
     * The twenty-eight abc_ ids continue straight on from 2131492880, starting at 2131492881 and
     * ending at 2131492908. Together with the _xpopup_ group they make the first forty-five fields
     * an unbroken run, each one greater than the one before.
     */
    public final static int abc_action_bar_title_item = 2131492881;
    public final static int abc_action_bar_up_container = 2131492882;
    public final static int abc_action_menu_item_layout = 2131492883;
    public final static int abc_action_menu_layout = 2131492884;
    public final static int abc_action_mode_bar = 2131492885;
    public final static int abc_action_mode_close_item_material = 2131492886;
    public final static int abc_activity_chooser_view = 2131492887;
    public final static int abc_activity_chooser_view_list_item = 2131492888;
    public final static int abc_alert_dialog_button_bar_material = 2131492889;
    public final static int abc_alert_dialog_material = 2131492890;
    public final static int abc_alert_dialog_title_material = 2131492891;
    public final static int abc_cascading_menu_item_layout = 2131492892;
    public final static int abc_dialog_title_material = 2131492893;
    public final static int abc_expanded_menu_layout = 2131492894;
    public final static int abc_list_menu_item_checkbox = 2131492895;
    public final static int abc_list_menu_item_icon = 2131492896;
    public final static int abc_list_menu_item_layout = 2131492897;
    public final static int abc_list_menu_item_radio = 2131492898;
    public final static int abc_popup_menu_header_item_layout = 2131492899;
    public final static int abc_popup_menu_item_layout = 2131492900;
    public final static int abc_screen_content_include = 2131492901;
    public final static int abc_screen_simple = 2131492902;
    public final static int abc_screen_simple_overlay_action_mode = 2131492903;
    public final static int abc_screen_toolbar = 2131492904;
    public final static int abc_search_dropdown_item_icons_2line = 2131492905;
    public final static int abc_search_view = 2131492906;
    public final static int abc_select_dialog_material = 2131492907;
    public final static int abc_tooltip = 2131492908;
    /**
     * 2131492909 closes the opening run, and the next field jumps to 2131492915, five values
     * higher than a step of one would give. Because such jumps occur throughout, no id should be
     * computed by adding an offset to another; each layout has to be referenced by its own field.
     */
    public final static int activity_endisable_service = 2131492909;
    /**
     * 2131492915 stands alone between two jumps: five unused values before it and thirty-three
     * after it, since the common_ group starts at 2131492949.
     */
    public final static int brvah_quick_view_load_more = 2131492915;
    /**
     * The nineteen common_ ids cover 2131492949 to 2131492967 in order. Eighteen are set here in
     * their declarations, and one, common_empty_view, is set later in the static block but still
     * fits the sequence.
     */
    public final static int common_action_clock_in_markview = 2131492949;
    public final static int common_bs_calendar = 2131492950;
    public final static int common_custom_chart_markview = 2131492951;
    public final static int common_custom_tip_popup = 2131492952;
    /**
     * A blank final with no initializer, so it is not a constant variable: it cannot be used as a
     * switch case label or an annotation value, and reading it from another class triggers this
     * class's initialization. The static block gives it 2131492953, which fits between 2131492952
     * above and 2131492954 below, keeping the ascending order intact.
     */
    public final static int common_empty_view;
    public final static int common_empty_view2 = 2131492954;
    public final static int common_item_frequency_custom = 2131492955;
    public final static int common_item_tnb_type = 2131492956;
    public final static int common_no_data_view = 2131492957;
    public final static int common_pop_bfz = 2131492958;
    public final static int common_pop_bs_value_input = 2131492959;
    public final static int common_pop_explain = 2131492960;
    public final static int common_pop_export_bs_data = 2131492961;
    public final static int common_pop_export_log = 2131492962;
    public final static int common_pop_frequency_custom = 2131492963;
    public final static int common_pop_input = 2131492964;
    public final static int common_popup_select_wheel = 2131492965;
    public final static int common_titlebar_right = 2131492966;
    public final static int common_view_appupdate = 2131492967;
    /**
     * custom_dialog and the two cv_ ids take 2131492968 to 2131492970, bridging the common_ group
     * and the dailybs_ group with no values skipped.
     */
    public final static int custom_dialog = 2131492968;
    public final static int cv_layout_calendar_view = 2131492969;
    public final static int cv_week_bar = 2131492970;
    /**
     * The eighteen dailybs_ fields span 2131492971 to 2131492988 without a break. Sixteen of them,
     * including this one, are blank finals assigned in the static block; only
     * dailybs_item_food_analysis and dailybs_item_glucose_wave carry values in their declarations.
     * Code outside this class that reads any of the sixteen gets the value at run time, after the
     * static block has run.
     */
    public final static int dailybs_fragment;
    /**
     * The eight numbered child fields run 2131492972 to 2131492979, one apart in the same order as
     * their suffixes 0 through 7, all set by the static block.
     */
    public final static int dailybs_fragment_child0;
    public final static int dailybs_fragment_child1;
    public final static int dailybs_fragment_child2;
    public final static int dailybs_fragment_child3;
    public final static int dailybs_fragment_child4;
    public final static int dailybs_fragment_child5;
    public final static int dailybs_fragment_child6;
    public final static int dailybs_fragment_child7;
    public final static int dailybs_fragment_risk_of_bs;
    public final static int dailybs_item_bottom_list;
    public final static int dailybs_item_bs_range_time;
    public final static int dailybs_item_clock_in;
    public final static int dailybs_item_clock_in_child;
    /**
     * One of only two dailybs_ fields initialized inline: 2131492985 here and 2131492986 on the
     * next field. They sit between dailybs_item_clock_in_child, given 2131492984 in the static
     * block, and dailybs_item_meal_time, given 2131492987 there. Any change to one of these
     * numbers has to be matched against the static block so no two fields share a value.
     */
    public final static int dailybs_item_food_analysis = 2131492985;
    public final static int dailybs_item_glucose_wave = 2131492986;
    /**
     * The last two dailybs_ fields are blank again; the static block gives them 2131492987 and
     * 2131492988, ending the group. The next field jumps to 2131493010, leaving twenty-one unused
     * values.
     */
    public final static int dailybs_item_meal_time;
    public final static int dailybs_item_risk_of_bs;
    /**
     * The fifteen design_ ids run 2131493010 to 2131493024 in declaration order, each one higher
     * than the last.
     */
    public final static int design_bottom_navigation_item = 2131493010;
    public final static int design_bottom_sheet_dialog = 2131493011;
    public final static int design_layout_snackbar = 2131493012;
    public final static int design_layout_snackbar_include = 2131493013;
    public final static int design_layout_tab_icon = 2131493014;
    public final static int design_layout_tab_text = 2131493015;
    public final static int design_menu_item_action_area = 2131493016;
    public final static int design_navigation_item = 2131493017;
    public final static int design_navigation_item_header = 2131493018;
    public final static int design_navigation_item_separator = 2131493019;
    public final static int design_navigation_item_subheader = 2131493020;
    public final static int design_navigation_menu = 2131493021;
    public final static int design_navigation_menu_item = 2131493022;
    public final static int design_text_input_end_icon = 2131493023;
    public final static int design_text_input_start_icon = 2131493024;
    /**
     * After a jump from 2131493024 to 2131493051, which leaves twenty-six unused values, these
     * five fields take 2131493051 to 2131493055 without gaps.
     */
    public final static int hms_download_progress = 2131493051;
    public final static int include_pickerview_topbar = 2131493052;
    public final static int jpush_inapp_banner = 2131493053;
    public final static int jpush_popwin_layout = 2131493054;
    public final static int jpush_webview_layout = 2131493055;
    /**
     * 2131493059 stands alone, with three unused values before it and five after it, since the
     * material_ group starts at 2131493065.
     */
    public final static int layout_basepickerview = 2131493059;
    /**
     * The fourteen material_ ids run 2131493065 to 2131493078, and the md_ group continues
     * directly at 2131493079, so both groups form one unbroken run of thirty-nine values.
     */
    public final static int material_chip_input_combo = 2131493065;
    public final static int material_clock_display = 2131493066;
    public final static int material_clock_display_divider = 2131493067;
    public final static int material_clock_period_toggle = 2131493068;
    public final static int material_clock_period_toggle_land = 2131493069;
    public final static int material_clockface_textview = 2131493070;
    public final static int material_clockface_view = 2131493071;
    public final static int material_radial_view_group = 2131493072;
    public final static int material_textinput_timepicker = 2131493073;
    public final static int material_time_chip = 2131493074;
    public final static int material_time_input = 2131493075;
    public final static int material_timepicker = 2131493076;
    public final static int material_timepicker_dialog = 2131493077;
    public final static int material_timepicker_textinput_display = 2131493078;
    /**
     * The twenty-five md_ ids cover 2131493079 to 2131493103, one apart in declaration order, and
     * the mtrl_ group continues from 2131493104.
     */
    public final static int md_dialog_basic = 2131493079;
    public final static int md_dialog_basic_check = 2131493080;
    public final static int md_dialog_colorchooser = 2131493081;
    public final static int md_dialog_custom = 2131493082;
    public final static int md_dialog_input = 2131493083;
    public final static int md_dialog_input_check = 2131493084;
    public final static int md_dialog_list = 2131493085;
    public final static int md_dialog_list_check = 2131493086;
    public final static int md_dialog_progress = 2131493087;
    public final static int md_dialog_progress_indeterminate = 2131493088;
    public final static int md_dialog_progress_indeterminate_horizontal = 2131493089;
    public final static int md_listitem = 2131493090;
    public final static int md_listitem_multichoice = 2131493091;
    public final static int md_listitem_singlechoice = 2131493092;
    public final static int md_preference_custom = 2131493093;
    public final static int md_simplelist_item = 2131493094;
    public final static int md_stub_actionbuttons = 2131493095;
    public final static int md_stub_colorchooser_custom = 2131493096;
    public final static int md_stub_colorchooser_grid = 2131493097;
    public final static int md_stub_inputpref = 2131493098;
    public final static int md_stub_progress = 2131493099;
    public final static int md_stub_progress_indeterminate = 2131493100;
    public final static int md_stub_progress_indeterminate_horizontal = 2131493101;
    public final static int md_stub_titleframe = 2131493102;
    public final static int md_stub_titleframe_lesspadding = 2131493103;
    /**
     * The twenty-nine mtrl_ ids run 2131493104 to 2131493132, again with no skipped values, and
     * the notification_ group follows at 2131493133.
     */
    public final static int mtrl_alert_dialog = 2131493104;
    public final static int mtrl_alert_dialog_actions = 2131493105;
    public final static int mtrl_alert_dialog_title = 2131493106;
    public final static int mtrl_alert_select_dialog_item = 2131493107;
    public final static int mtrl_alert_select_dialog_multichoice = 2131493108;
    public final static int mtrl_alert_select_dialog_singlechoice = 2131493109;
    public final static int mtrl_calendar_day = 2131493110;
    public final static int mtrl_calendar_day_of_week = 2131493111;
    public final static int mtrl_calendar_days_of_week = 2131493112;
    public final static int mtrl_calendar_horizontal = 2131493113;
    public final static int mtrl_calendar_month = 2131493114;
    public final static int mtrl_calendar_month_labeled = 2131493115;
    public final static int mtrl_calendar_month_navigation = 2131493116;
    public final static int mtrl_calendar_months = 2131493117;
    public final static int mtrl_calendar_vertical = 2131493118;
    public final static int mtrl_calendar_year = 2131493119;
    public final static int mtrl_layout_snackbar = 2131493120;
    public final static int mtrl_layout_snackbar_include = 2131493121;
    public final static int mtrl_navigation_rail_item = 2131493122;
    public final static int mtrl_picker_actions = 2131493123;
    public final static int mtrl_picker_dialog = 2131493124;
    public final static int mtrl_picker_fullscreen = 2131493125;
    public final static int mtrl_picker_header_dialog = 2131493126;
    public final static int mtrl_picker_header_fullscreen = 2131493127;
    public final static int mtrl_picker_header_selection_text = 2131493128;
    public final static int mtrl_picker_header_title_text = 2131493129;
    public final static int mtrl_picker_header_toggle = 2131493130;
    public final static int mtrl_picker_text_input_date = 2131493131;
    public final static int mtrl_picker_text_input_date_range = 2131493132;
    /**
     * The fifteen notification_ ids cover 2131493133 to 2131493147. After them the sequence jumps
     * to 2131493222, leaving seventy-four unused values, the largest jump between neighbouring
     * fields in the class.
     */
    public final static int notification_action = 2131493133;
    public final static int notification_action_tombstone = 2131493134;
    public final static int notification_media_action = 2131493135;
    public final static int notification_media_cancel_action = 2131493136;
    public final static int notification_template_big_media = 2131493137;
    public final static int notification_template_big_media_custom = 2131493138;
    public final static int notification_template_big_media_narrow = 2131493139;
    public final static int notification_template_big_media_narrow_custom = 2131493140;
    public final static int notification_template_custom_big = 2131493141;
    public final static int notification_template_icon_group = 2131493142;
    public final static int notification_template_lines_media = 2131493143;
    public final static int notification_template_media = 2131493144;
    public final static int notification_template_media_custom = 2131493145;
    public final static int notification_template_part_chronometer = 2131493146;
    public final static int notification_template_part_time = 2131493147;
    /**
     * The two pickerview_ ids take 2131493222 and 2131493223, and the picture_ group starts right
     * after them.
     */
    public final static int pickerview_options = 2131493222;
    public final static int pickerview_time = 2131493223;
    /**
     * The twenty-four picture_ ids run 2131493224 to 2131493247 without gaps.
     */
    public final static int picture_activity_external_preview = 2131493224;
    public final static int picture_activity_video_play = 2131493225;
    public final static int picture_album_folder_item = 2131493226;
    public final static int picture_alert_dialog = 2131493227;
    public final static int picture_audio_dialog = 2131493228;
    public final static int picture_bottom_bar = 2131493229;
    public final static int picture_camera_view = 2131493230;
    public final static int picture_dialog_camera_selected = 2131493231;
    public final static int picture_empty = 2131493232;
    public final static int picture_image_grid_item = 2131493233;
    public final static int picture_image_preview = 2131493234;
    public final static int picture_item_camera = 2131493235;
    public final static int picture_new_bottom_bar = 2131493236;
    public final static int picture_new_title_bar = 2131493237;
    public final static int picture_play_audio = 2131493238;
    public final static int picture_preview = 2131493239;
    public final static int picture_prompt_dialog = 2131493240;
    public final static int picture_selector = 2131493241;
    public final static int picture_title_bar = 2131493242;
    public final static int picture_wechat_preview_gallery = 2131493243;
    public final static int picture_wechat_style_preview = 2131493244;
    public final static int picture_wechat_style_selector = 2131493245;
    public final static int picture_wind_base_dialog = 2131493246;
    public final static int picture_window_folder = 2131493247;
    /**
     * The three push_ ids take 2131493248 to 2131493250. The next field skips 2131493251, the
     * smallest jump in the class and the last one.
     */
    public final static int push_notification = 2131493248;
    public final static int push_notification_large = 2131493249;
    public final static int push_notification_middle = 2131493250;
    /**
     * From 2131493252 to the final field every value is used: 201 fields cover 2131493252 to
     * 2131493452 one apart, so a value inserted anywhere in this stretch would repeat one already
     * taken.
     */
    public final static int scankit_dialog_layout = 2131493252;
    public final static int scankit_layout = 2131493253;
    public final static int scankit_zxl_capture = 2131493254;
    public final static int scankit_zxl_capture_customed = 2131493255;
    public final static int scankit_zxl_capture_new = 2131493256;
    public final static int select_dialog_item_material = 2131493257;
    public final static int select_dialog_multichoice_material = 2131493258;
    public final static int select_dialog_singlechoice_material = 2131493259;
    public final static int srl_classics_footer = 2131493260;
    public final static int srl_classics_header = 2131493261;
    public final static int support_simple_spinner_dropdown_item = 2131493262;
    /**
     * The ten test_ ids run 2131493263 to 2131493272, followed directly by the five text_view ids
     * ending at 2131493277.
     */
    public final static int test_action_chip = 2131493263;
    public final static int test_chip_zero_corner_radius = 2131493264;
    public final static int test_design_checkbox = 2131493265;
    public final static int test_design_radiobutton = 2131493266;
    public final static int test_navigation_bar_item_layout = 2131493267;
    public final static int test_reflow_chipgroup = 2131493268;
    public final static int test_toolbar = 2131493269;
    public final static int test_toolbar_custom_background = 2131493270;
    public final static int test_toolbar_elevation = 2131493271;
    public final static int test_toolbar_surface = 2131493272;
    public final static int text_view_with_line_height_from_appearance = 2131493273;
    public final static int text_view_with_line_height_from_layout = 2131493274;
    public final static int text_view_with_line_height_from_style = 2131493275;
    public final static int text_view_with_theme_line_height = 2131493276;
    public final static int text_view_without_line_height = 2131493277;
    /**
     * The seven ucrop_ ids take 2131493278 to 2131493284. The upsdk_, utils_ and view_update_
     * fields then fill 2131493285 to 2131493289 before the ysf_ group begins.
     */
    public final static int ucrop_activity_photobox = 2131493278;
    public final static int ucrop_aspect_ratio = 2131493279;
    public final static int ucrop_controls = 2131493280;
    public final static int ucrop_layout_rotate_wheel = 2131493281;
    public final static int ucrop_layout_scale_wheel = 2131493282;
    public final static int ucrop_picture_gf_adapter_edit_list = 2131493283;
    public final static int ucrop_view = 2131493284;
    public final static int upsdk_app_dl_progress_dialog = 2131493285;
    public final static int upsdk_ota_update_view = 2131493286;
    public final static int utils_toast_view = 2131493287;
    public final static int view_update_dialog_plentiful = 2131493288;
    public final static int view_update_dialog_simple = 2131493289;
    /**
     * The ysf_ group is the largest: 163 fields from 2131493290 to 2131493452, more than a third
     * of the 421 fields in the class, still strictly ascending and with no skipped values.
     */
    public final static int ysf_action_bar_right_custom_img_layout = 2131493290;
    public final static int ysf_action_bar_right_picker_preview = 2131493291;
    public final static int ysf_action_bar_right_text_menu = 2131493292;
    public final static int ysf_actions_item_layout = 2131493293;
    public final static int ysf_activity_card_popup = 2131493294;
    public final static int ysf_activity_file_download = 2131493295;
    public final static int ysf_activity_leave_message = 2131493296;
    public final static int ysf_activity_leave_message_detail = 2131493297;
    public final static int ysf_activity_leave_msg_custom_field_menu = 2131493298;
    public final static int ysf_activity_lfile_picker = 2131493299;
    public final static int ysf_activity_matisse = 2131493300;
    public final static int ysf_activity_media_preview = 2131493301;
    public final static int ysf_activity_url_image_preview_activity = 2131493302;
    public final static int ysf_activity_watch_picture = 2131493303;
    public final static int ysf_activity_work_sheet_detail = 2131493304;
    public final static int ysf_activity_worksheet_list = 2131493305;
    public final static int ysf_album_list_item = 2131493306;
    public final static int ysf_bot_product_and_order_detail = 2131493307;
    public final static int ysf_capture_video_activity = 2131493308;
    public final static int ysf_dialog_base = 2131493309;
    public final static int ysf_dialog_bot_product_detail = 2131493310;
    public final static int ysf_dialog_category = 2131493311;
    public final static int ysf_dialog_category_item = 2131493312;
    public final static int ysf_dialog_content_double_btn = 2131493313;
    public final static int ysf_dialog_content_item_list_item = 2131493314;
    public final static int ysf_dialog_evaluation = 2131493315;
    public final static int ysf_dialog_evaluation_bubble_remark = 2131493316;
    public final static int ysf_dialog_input_evaluation = 2131493317;
    public final static int ysf_dialog_product_and_order_list = 2131493318;
    public final static int ysf_dialog_work_sheet = 2131493319;
    public final static int ysf_dialog_work_sheet_custom_field = 2131493320;
    public final static int ysf_emoji_item = 2131493321;
    public final static int ysf_emoji_layout = 2131493322;
    public final static int ysf_evaluation_tag_item = 2131493323;
    public final static int ysf_file_emptyview = 2131493324;
    public final static int ysf_file_list_item = 2131493325;
    public final static int ysf_fragment_media_selection = 2131493326;
    public final static int ysf_fragment_preview_item = 2131493327;
    public final static int ysf_fragment_translate = 2131493328;
    public final static int ysf_holder_bubble_list = 2131493329;
    public final static int ysf_holder_product_item = 2131493330;
    public final static int ysf_include_divider = 2131493331;
    public final static int ysf_include_video_progress_layout = 2131493332;
    public final static int ysf_item_bot_product_list = 2131493333;
    public final static int ysf_item_bot_product_list_view = 2131493334;
    public final static int ysf_item_bubble_node = 2131493335;
    public final static int ysf_item_loading_unloading_confirm = 2131493336;
    public final static int ysf_item_recommend_change = 2131493337;
    public final static int ysf_item_recommend_product = 2131493338;
    public final static int ysf_item_tag = 2131493339;
    public final static int ysf_item_user_work_sheet = 2131493340;
    public final static int ysf_item_vh_leave_msg_local = 2131493341;
    public final static int ysf_item_work_sheet_annex = 2131493342;
    public final static int ysf_item_work_sheet_custom_field = 2131493343;
    public final static int ysf_item_work_sheet_dialog = 2131493344;
    public final static int ysf_item_work_sheet_record = 2131493345;
    public final static int ysf_layout_msl_default_empty = 2131493346;
    public final static int ysf_layout_msl_default_error = 2131493347;
    public final static int ysf_layout_msl_default_loading = 2131493348;
    public final static int ysf_layout_msl_default_no_network = 2131493349;
    public final static int ysf_leave_msg_success_layout = 2131493350;
    public final static int ysf_listview_refresh = 2131493351;
    public final static int ysf_media_grid_content = 2131493352;
    public final static int ysf_media_grid_item = 2131493353;
    public final static int ysf_message_action_custom_layout = 2131493354;
    public final static int ysf_message_activity = 2131493355;
    public final static int ysf_message_activity_actions_layout = 2131493356;
    public final static int ysf_message_activity_bottom_layout = 2131493357;
    public final static int ysf_message_activity_text_layout = 2131493358;
    public final static int ysf_message_fragment = 2131493359;
    public final static int ysf_message_item = 2131493360;
    public final static int ysf_message_item_action_list = 2131493361;
    public final static int ysf_message_item_activity = 2131493362;
    public final static int ysf_message_item_audio = 2131493363;
    public final static int ysf_message_item_bot_button = 2131493364;
    public final static int ysf_message_item_bot_footer = 2131493365;
    public final static int ysf_message_item_bot_image = 2131493366;
    public final static int ysf_message_item_bot_list = 2131493367;
    public final static int ysf_message_item_bot_text = 2131493368;
    public final static int ysf_message_item_card_detail = 2131493369;
    public final static int ysf_message_item_card_image = 2131493370;
    public final static int ysf_message_item_card_layout = 2131493371;
    public final static int ysf_message_item_card_text = 2131493372;
    public final static int ysf_message_item_clickable_item = 2131493373;
    public final static int ysf_message_item_clickable_list = 2131493374;
    public final static int ysf_message_item_evaluation = 2131493375;
    public final static int ysf_message_item_file = 2131493376;
    public final static int ysf_message_item_form_notify = 2131493377;
    public final static int ysf_message_item_form_notify_item_image = 2131493378;
    public final static int ysf_message_item_form_notify_item_input = 2131493379;
    public final static int ysf_message_item_form_notify_item_title = 2131493380;
    public final static int ysf_message_item_form_request = 2131493381;
    public final static int ysf_message_item_form_request_item_image = 2131493382;
    public final static int ysf_message_item_form_request_item_text = 2131493383;
    public final static int ysf_message_item_goods = 2131493384;
    public final static int ysf_message_item_goods_inner = 2131493385;
    public final static int ysf_message_item_logistic = 2131493386;
    public final static int ysf_message_item_logistic_item = 2131493387;
    public final static int ysf_message_item_mix = 2131493388;
    public final static int ysf_message_item_mix_reply = 2131493389;
    public final static int ysf_message_item_notification = 2131493390;
    public final static int ysf_message_item_order_detail = 2131493391;
    public final static int ysf_message_item_order_status = 2131493392;
    public final static int ysf_message_item_picture = 2131493393;
    public final static int ysf_message_item_product = 2131493394;
    public final static int ysf_message_item_refund = 2131493395;
    public final static int ysf_message_item_robot_evaluation = 2131493396;
    public final static int ysf_message_item_separator = 2131493397;
    public final static int ysf_message_item_text = 2131493398;
    public final static int ysf_message_item_thumb_progress_bar_text = 2131493399;
    public final static int ysf_message_item_unknown = 2131493400;
    public final static int ysf_message_item_video = 2131493401;
    public final static int ysf_message_item_withdrawal_notify = 2131493402;
    public final static int ysf_message_quick_entry_item = 2131493403;
    public final static int ysf_message_quick_entry_layout = 2131493404;
    public final static int ysf_message_tv_mix_reply = 2131493405;
    public final static int ysf_msg_holder_event_base = 2131493406;
    public final static int ysf_msg_item_radio_btn = 2131493407;
    public final static int ysf_msg_view_holder_recommend_product = 2131493408;
    public final static int ysf_new_message_tip_layout = 2131493409;
    public final static int ysf_photo_capture_item = 2131493410;
    public final static int ysf_pick_image_activity = 2131493411;
    public final static int ysf_picker_album_activity = 2131493412;
    public final static int ysf_picker_image_folder_activity = 2131493413;
    public final static int ysf_picker_image_preview_activity = 2131493414;
    public final static int ysf_picker_images_fragment = 2131493415;
    public final static int ysf_picker_photo_grid_item = 2131493416;
    public final static int ysf_picker_photofolder_item = 2131493417;
    public final static int ysf_popup_save_video = 2131493418;
    public final static int ysf_popup_video_msg_item = 2131493419;
    public final static int ysf_popup_window_bot_list = 2131493420;
    public final static int ysf_popup_window_bot_list_header = 2131493421;
    public final static int ysf_popup_window_card_detail = 2131493422;
    public final static int ysf_popup_window_card_detail_group = 2131493423;
    public final static int ysf_popup_window_card_detail_item = 2131493424;
    public final static int ysf_popup_window_form = 2131493425;
    public final static int ysf_preview_image_from_camera_activity = 2131493426;
    public final static int ysf_preview_image_layout_multi_touch = 2131493427;
    public final static int ysf_product_tags_item = 2131493428;
    public final static int ysf_progress_dialog = 2131493429;
    public final static int ysf_ptr_footer = 2131493430;
    public final static int ysf_ptr_header = 2131493431;
    public final static int ysf_screen_lock_layout = 2131493432;
    public final static int ysf_service_action_menu_item = 2131493433;
    public final static int ysf_service_action_menu_item_folded = 2131493434;
    public final static int ysf_sticker_picker_view = 2131493435;
    public final static int ysf_title_bar = 2131493436;
    public final static int ysf_title_bar_center = 2131493437;
    public final static int ysf_url_image_preview_item = 2131493438;
    public final static int ysf_view_holder_bubble_node = 2131493439;
    public final static int ysf_view_holder_card = 2131493440;
    public final static int ysf_view_holder_faq_list = 2131493441;
    public final static int ysf_view_holder_leave_msg_field_menu = 2131493442;
    public final static int ysf_view_holder_leave_msg_info = 2131493443;
    public final static int ysf_view_holder_order_list_goods = 2131493444;
    public final static int ysf_view_holder_order_list_order_header = 2131493445;
    public final static int ysf_view_video_start_icon = 2131493446;
    public final static int ysf_viewholder_leave_msg_local = 2131493447;
    public final static int ysf_viewholder_worksheet_submit_success = 2131493448;
    public final static int ysf_watch_media_download_progress_layout = 2131493449;
    public final static int ysf_watch_pic_and_video_item = 2131493450;
    public final static int ysf_watch_picture_activity = 2131493451;
    /**
     * 2131493452 is the highest value in the class, 588 above the first, 2131492864. That span
     * holds 589 possible values; 421 are used and the eight jumps leave 5, 33, 21, 26, 3, 5, 74
     * and 1 unused, 168 in total. Every value stays positive as an int, about sixteen million
     * below Integer.MAX_VALUE.
     */
    public final static int ysf_watch_video_activity = 2131493452;

    static {
        // Runs once, when the class is initialized, and has to assign each of the seventeen blank
        // finals exactly once. Removing a line leaves its field not definitely assigned, and
        // assigning one twice is rejected as well; both fail at compile time. Order inside the
        // block does not matter, because no assignment reads another field.
        common_empty_view = 2131492953;
        // The fifteen assignments starting here give consecutive values, 2131492971 up to
        // 2131492984, matching the order the fields are declared in.
        dailybs_fragment = 2131492971;
        dailybs_fragment_child0 = 2131492972;
        dailybs_fragment_child1 = 2131492973;
        dailybs_fragment_child2 = 2131492974;
        dailybs_fragment_child3 = 2131492975;
        dailybs_fragment_child4 = 2131492976;
        dailybs_fragment_child5 = 2131492977;
        dailybs_fragment_child6 = 2131492978;
        dailybs_fragment_child7 = 2131492979;
        dailybs_fragment_risk_of_bs = 2131492980;
        dailybs_item_bottom_list = 2131492981;
        dailybs_item_bs_range_time = 2131492982;
        dailybs_item_clock_in = 2131492983;
        dailybs_item_clock_in_child = 2131492984;
        // The values jump from 2131492984 to 2131492987 because 2131492985 and 2131492986 already
        // belong to the two inline dailybs_ fields. Reusing either of those numbers here would
        // give two layouts the same id.
        dailybs_item_meal_time = 2131492987;
        // The last assignment; once it finishes, all seventeen blank finals hold their final
        // values. Code running during this class's own initialization, before this point, would
        // still see 0 for them, though no such read happens here.
        dailybs_item_risk_of_bs = 2131492988;
    }
}
