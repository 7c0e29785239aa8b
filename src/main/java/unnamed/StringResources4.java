/*
 * Maps 1101 names to fixed int values, one public static final int field per name, with no methods
 * and no mutable state. Callers read a field by name and pass the number on; nothing here looks a
 * value up, validates it or converts it. Names appear in ASCII order and values rise with them,
 * from 2131820544 to 2131822140, so list position and numeric order agree. Each initializer is a
 * constant expression, so javac copies the number into every class that reads the field; a caller
 * compiled against one value keeps it until that caller is recompiled.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would hold nothing, and every member is meant to be reached statically. If a caller
 * statically imports this class and another class that declares the same simple name, such as
 * cancel, an unqualified use of that name is ambiguous and does not compile; qualify it with the
 * class name instead.
 */
public final class StringResources4 {
  /**
   * Lowest value in the class. The 27 abc_ names form one unbroken run, so
   * abc_toolbar_collapse_description is 2131820544 + 26 = 2131820570. Adding an offset to a
   * constant gives another declared constant only inside such a run; across the gaps found further
   * down, the same arithmetic lands on a value with no name here.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  public static final int abc_action_bar_up_description = 2131820545;
  public static final int abc_action_menu_overflow_description = 2131820546;
  public static final int abc_action_mode_done = 2131820547;
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  public static final int abc_activitychooserview_choose_application = 2131820549;
  public static final int abc_capital_off = 2131820550;
  public static final int abc_capital_on = 2131820551;
  /**
   * The nine abc_menu_*_shortcut_label names run from 2131820552 to 2131820560 in alphabetical
   * order of their middle word (alt, ctrl, delete, enter, function, meta, shift, space, sym), not
   * in any keyboard order, so code must not derive one label's value from another's position.
   */
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  public static final int abc_menu_function_shortcut_label = 2131820556;
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  public static final int abc_menu_space_shortcut_label = 2131820559;
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  /**
   * abc_prepend_shortcut_label sorts after the abc_menu_ run because 'p' follows 'm', which is why
   * it takes 2131820561 right after abc_menu_sym_shortcut_label at 2131820560.
   */
  public static final int abc_prepend_shortcut_label = 2131820561;
  public static final int abc_search_hint = 2131820562;
  /**
   * The five abc_searchview_description_* names take 2131820563 through 2131820567;
   * abc_search_hint precedes them at 2131820562 because '_' (95) sorts before 'v' (118) after the
   * shared prefix abc_search.
   */
  public static final int abc_searchview_description_clear = 2131820563;
  public static final int abc_searchview_description_query = 2131820564;
  public static final int abc_searchview_description_search = 2131820565;
  public static final int abc_searchview_description_submit = 2131820566;
  public static final int abc_searchview_description_voice = 2131820567;
  public static final int abc_shareactionprovider_share_with = 2131820568;
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  public static final int abc_toolbar_collapse_description = 2131820570;
  /**
   * Continues straight on from the abc_ run: 2131820570 + 1 = 2131820571. The two androidx_ names
   * sort after every abc_ name because 'n' follows 'b' at the second letter.
   */
  public static final int androidx_camera_default_config_provider = 2131820571;
  public static final int androidx_startup = 2131820572;
  /**
   * app_name is one of several similarly named fields with different values: cv_app_name is
   * 2131820883, personalcenter_app_name 2131821346, upsdk_ota_app_name 2131821719 and ysf_app_name
   * 2131821755. All are plain ints, so passing the wrong one compiles without any warning.
   */
  public static final int app_name = 2131820573;
  public static final int appbar_scrolling_view_behavior = 2131820574;
  /**
   * bonded, bonding and bonding_failed take the three consecutive values 2131820575 to 2131820577;
   * bonding precedes bonding_failed because a shorter name that is a prefix of a longer one always
   * sorts first.
   */
  public static final int bonded = 2131820575;
  public static final int bonding = 2131820576;
  public static final int bonding_failed = 2131820577;
  /**
   * bottom_sheet_behavior (2131820578) comes before bottomsheet_action_expand_halfway (2131820579)
   * because after the shared "bottom", '_' (95) sorts before 's' (115).
   */
  public static final int bottom_sheet_behavior = 2131820578;
  public static final int bottomsheet_action_expand_halfway = 2131820579;
  /**
   * Four brvah_ names with consecutive values 2131820580 to 2131820583, ordered complete, end,
   * failed, loading by spelling rather than by any sequence of states.
   */
  public static final int brvah_load_complete = 2131820580;
  public static final int brvah_load_end = 2131820581;
  public static final int brvah_load_failed = 2131820582;
  public static final int brvah_loading = 2131820583;
  /**
   * The bsmonitoring_ group spans 2131820584 to 2131820792, a range of 209 values, yet declares
   * only 29 names, leaving 180 values inside the range with no field here. The four names with a
   * capital letter after the prefix come first because uppercase ASCII (65 to 90) sorts before
   * lowercase (97 to 122).
   */
  public static final int bsmonitoring_Extremely_high = 2131820584;
  public static final int bsmonitoring_Extremely_low = 2131820585;
  public static final int bsmonitoring_Medium_risk_hyperglycemia = 2131820586;
  public static final int bsmonitoring_Medium_risk_hypoglycemia = 2131820587;
  /**
   * The value jumps from 2131820587 to 2131820600 here, so the twelve values 2131820588 through
   * 2131820599 have no name in this class; stepping by +1 from
   * bsmonitoring_Medium_risk_hypoglycemia does not reach this field.
   */
  public static final int bsmonitoring_binding_to_new_devices = 2131820600;
  /**
   * A further jump of three: 2131820600 to 2131820603. The next three fields then run
   * consecutively to 2131820605 before the group's largest jump.
   */
  public static final int bsmonitoring_blood_glucose_high = 2131820603;
  public static final int bsmonitoring_blood_glucose_level = 2131820604;
  public static final int bsmonitoring_body_status = 2131820605;
  /**
   * The largest jump inside the bsmonitoring_ group: from 2131820605 to 2131820660, skipping 54
   * values.
   */
  public static final int bsmonitoring_diet = 2131820660;
  public static final int bsmonitoring_finger_blood = 2131820668;
  /**
   * bsmonitoring_high and its two risk variants sit at 2131820690, 2131820691 and 2131820692; the
   * low trio below mirrors it at 2131820714 to 2131820716, so the offset between matching high and
   * low names is 24 for each of the three pairs.
   */
  public static final int bsmonitoring_high = 2131820690;
  public static final int bsmonitoring_high_risk_hyperglycemia = 2131820691;
  public static final int bsmonitoring_high_risk_hypoglycemia = 2131820692;
  public static final int bsmonitoring_ideal_blood_glucose = 2131820699;
  /**
   * bsmonitoring_insulin is 2131820707 and bsmonitoring_insulin_record 2131820710, three apart,
   * whereas personalcenter_insulin and personalcenter_insulin_record further down are adjacent;
   * the distance between a base name and its _record form is not fixed across groups.
   */
  public static final int bsmonitoring_insulin = 2131820707;
  public static final int bsmonitoring_insulin_record = 2131820710;
  public static final int bsmonitoring_low = 2131820714;
  public static final int bsmonitoring_low_risk_hyperglycemia = 2131820715;
  public static final int bsmonitoring_low_risk_hypoglycemia = 2131820716;
  public static final int bsmonitoring_medication = 2131820723;
  public static final int bsmonitoring_motion = 2131820729;
  public static final int bsmonitoring_normal = 2131820739;
  public static final int bsmonitoring_please_move_to_the_right_temperature = 2131820745;
  /**
   * Jumps from 2131820745 to 2131820781, skipping 35 values, the second largest gap inside this
   * group.
   */
  public static final int bsmonitoring_sleep = 2131820781;
  public static final int bsmonitoring_switching_devices = 2131820787;
  /**
   * The four temperature names occupy 2131820789 to 2131820792, and each _tip field is its base
   * plus one, for example 2131820789 + 1 = 2131820790. That pairing holds only because each base
   * name and its _tip form sort next to each other.
   */
  public static final int bsmonitoring_temperature_is_too_high = 2131820789;
  public static final int bsmonitoring_temperature_is_too_high_tip = 2131820790;
  public static final int bsmonitoring_temperature_is_too_low = 2131820791;
  public static final int bsmonitoring_temperature_is_too_low_tip = 2131820792;
  /**
   * cancel follows a gap of eight values, 2131820793 to 2131820800. Besides it, eleven other
   * fields named with cancel (common_cancel, hms_cancel, picture_cancel, ysf_cancel and more) each
   * carry a different value, so comparing an id against cancel alone matches none of them.
   */
  public static final int cancel = 2131820801;
  public static final int cgms_feature_title = 2131820802;
  /**
   * The three character_counter_ names take 2131820803 to 2131820805; content_description precedes
   * overflowed_content_description because 'c' sorts before 'o'.
   */
  public static final int character_counter_content_description = 2131820803;
  public static final int character_counter_overflowed_content_description = 2131820804;
  public static final int character_counter_pattern = 2131820805;
  /**
   * chart_noData keeps a capital D; Java names are case sensitive, so only this exact spelling
   * resolves to 2131820806.
   */
  public static final int chart_noData = 2131820806;
  public static final int check_wifi_notice = 2131820807;
  public static final int chip_text = 2131820808;
  public static final int clear_text_end_icon_content_description = 2131820809;
  /**
   * The common_ block is one unbroken run of 72 values, 2131820810 through 2131820881, so within
   * it common_yes equals common_abnormal plus 71.
   */
  public static final int common_abnormal = 2131820810;
  public static final int common_agp_atlas = 2131820811;
  public static final int common_agp_explain = 2131820812;
  public static final int common_agree = 2131820813;
  public static final int common_be_overdue_log_in_again = 2131820814;
  /**
   * The seven common_ble_ names take 2131820815 to 2131820821 in alphabetical order of their last
   * word (connect_fail, connect_success, connected, connecting, not_found, scanning, unconnected),
   * which is not the order of any connection sequence.
   */
  public static final int common_ble_connect_fail = 2131820815;
  public static final int common_ble_connect_success = 2131820816;
  public static final int common_ble_connected = 2131820817;
  public static final int common_ble_connecting = 2131820818;
  public static final int common_ble_not_found = 2131820819;
  public static final int common_ble_scanning = 2131820820;
  public static final int common_ble_unconnected = 2131820821;
  /**
   * common_breakfast (2131820822), common_lunch (2131820861) and common_dinner (2131820840) are
   * spread by spelling; lunch has the larger value than dinner, so sorting by these ids does not
   * give a mealtime order.
   */
  public static final int common_breakfast = 2131820822;
  public static final int common_bs_event_num = 2131820823;
  public static final int common_bs_event_num_explain = 2131820824;
  public static final int common_bs_high = 2131820825;
  public static final int common_bs_lower = 2131820826;
  public static final int common_bs_range_explain = 2131820827;
  /**
   * The common_bs_ names run from 2131820823 to 2131820831; common_bs_uit precedes common_bs_wave
   * because 'u' sorts before 'w'.
   */
  public static final int common_bs_range_time = 2131820828;
  public static final int common_bs_uit = 2131820829;
  public static final int common_bs_wave = 2131820830;
  public static final int common_bs_wave_explain = 2131820831;
  public static final int common_camera = 2131820832;
  public static final int common_cancel = 2131820833;
  public static final int common_confirm = 2131820834;
  public static final int common_connect_fail = 2131820835;
  public static final int common_connection_code_error = 2131820836;
  public static final int common_current_day_not_data = 2131820837;
  public static final int common_daily_bs = 2131820838;
  public static final int common_daily_trend_chart = 2131820839;
  public static final int common_dinner = 2131820840;
  /**
   * The five common_errcode_ names run 2131820841 to 2131820845. All are distinct constant
   * expressions, so they can serve together as case labels in one switch; reusing a value would
   * make javac reject the duplicate label.
   */
  public static final int common_errcode_cancel = 2131820841;
  public static final int common_errcode_deny = 2131820842;
  public static final int common_errcode_success = 2131820843;
  public static final int common_errcode_unknown = 2131820844;
  public static final int common_errcode_unsupported = 2131820845;
  public static final int common_export_data_need_password = 2131820846;
  public static final int common_export_log = 2131820847;
  public static final int common_export_log_prompt = 2131820848;
  /**
   * A trailing digit sorts straight after the bare name, giving common_extra_meals 2131820849 and
   * common_extra_meals1 2131820850.
   */
  public static final int common_extra_meals = 2131820849;
  public static final int common_extra_meals1 = 2131820850;
  public static final int common_finish = 2131820851;
  public static final int common_i_know = 2131820852;
  public static final int common_input_connect_code = 2131820853;
  public static final int common_input_export_password = 2131820854;
  public static final int common_input_remark = 2131820855;
  public static final int common_is_export_data = 2131820856;
  public static final int common_jump = 2131820857;
  public static final int common_know = 2131820858;
  public static final int common_loading = 2131820859;
  public static final int common_login_agreement = 2131820860;
  public static final int common_lunch = 2131820861;
  public static final int common_modify_password = 2131820862;
  public static final int common_new_version = 2131820863;
  /**
   * common_no is 2131820864 but common_yes is 2131820881, 17 apart, so neither can be derived from
   * the other by stepping one value.
   */
  public static final int common_no = 2131820864;
  public static final int common_no_data = 2131820865;
  /**
   * common_nofity_permission_is_enable (2131820866) and common_notify_permission_not_enable
   * (2131820867) are separate fields; a caller must use the exact spelling it wants, and "nofity"
   * sorts first because 'f' precedes 't'.
   */
  public static final int common_nofity_permission_is_enable = 2131820866;
  public static final int common_notify_permission_not_enable = 2131820867;
  public static final int common_photo_album = 2131820868;
  public static final int common_privacy_policy = 2131820869;
  public static final int common_pwd_incorrect = 2131820870;
  public static final int common_refuse = 2131820871;
  public static final int common_same_type_clock_in_one = 2131820872;
  public static final int common_sensor_init_reminder = 2131820873;
  public static final int common_set_remark = 2131820874;
  public static final int common_start_app = 2131820875;
  public static final int common_the_day_before = 2131820876;
  public static final int common_the_next_day = 2131820877;
  public static final int common_update_now = 2131820878;
  public static final int common_use_agreement = 2131820879;
  public static final int common_warmTime = 2131820880;
  public static final int common_yes = 2131820881;
  /**
   * csc_notification_action_disconnect and cv_app_name, at 2131820882 and 2131820883, are the last
   * values before the widest gap in the class.
   */
  public static final int csc_notification_action_disconnect = 2131820882;
  public static final int cv_app_name = 2131820883;
  /**
   * Jumps from 2131820883 to 2131821003, so the 119 values 2131820884 through 2131821002 have no
   * name here, the largest gap in the class.
   */
  public static final int default_filedownloader_notification_content = 2131821003;
  public static final int default_filedownloader_notification_title = 2131821004;
  /**
   * The 27 dfu_ names form an unbroken run, 2131821005 to 2131821031. Many status names are
   * followed at +1 by a _msg form, for example dfu_status_aborted 2131821008 and
   * dfu_status_aborted_msg 2131821009.
   */
  public static final int dfu_action_abort = 2131821005;
  public static final int dfu_channel_description = 2131821006;
  public static final int dfu_channel_name = 2131821007;
  public static final int dfu_status_aborted = 2131821008;
  public static final int dfu_status_aborted_msg = 2131821009;
  /**
   * dfu_status_aborting (2131821010) has no _msg partner, so the +1 pairing above breaks here: the
   * next value, 2131821011, belongs to dfu_status_completed.
   */
  public static final int dfu_status_aborting = 2131821010;
  public static final int dfu_status_completed = 2131821011;
  public static final int dfu_status_completed_msg = 2131821012;
  public static final int dfu_status_connecting = 2131821013;
  public static final int dfu_status_connecting_msg = 2131821014;
  public static final int dfu_status_disconnecting = 2131821015;
  public static final int dfu_status_disconnecting_msg = 2131821016;
  public static final int dfu_status_error = 2131821017;
  public static final int dfu_status_error_msg = 2131821018;
  public static final int dfu_status_foreground_content = 2131821019;
  public static final int dfu_status_foreground_title = 2131821020;
  /**
   * dfu_status_initializing (2131821021) also lacks a _msg form; code that adds one to a status to
   * reach its message would get dfu_status_starting, 2131821022.
   */
  public static final int dfu_status_initializing = 2131821021;
  public static final int dfu_status_starting = 2131821022;
  public static final int dfu_status_starting_msg = 2131821023;
  public static final int dfu_status_switching_to_dfu = 2131821024;
  public static final int dfu_status_switching_to_dfu_msg = 2131821025;
  public static final int dfu_status_uploading = 2131821026;
  public static final int dfu_status_uploading_msg = 2131821027;
  /**
   * dfu_status_uploading_part (2131821028) is a third unpaired status, placed after
   * dfu_status_uploading_msg because "uploading_m" sorts before "uploading_p".
   */
  public static final int dfu_status_uploading_part = 2131821028;
  public static final int dfu_status_validating = 2131821029;
  public static final int dfu_status_validating_msg = 2131821030;
  public static final int dfu_unknown_name = 2131821031;
  /**
   * download_fail (2131821032) precedes downloading (2131821033) because '_' (95) sorts before 'i'
   * (105) after the shared "download".
   */
  public static final int download_fail = 2131821032;
  public static final int downloading = 2131821033;
  /**
   * Jumps from 2131821033 to 2131821135, leaving 101 values with no name here.
   */
  public static final int error_icon_content_description = 2131821135;
  public static final int exposed_dropdown_menu_content_description = 2131821136;
  public static final int fab_transformation_scrim_behavior = 2131821137;
  public static final int fab_transformation_sheet_behavior = 2131821138;
  /**
   * The seven weekday fields fri, mon, sat, sun, thu, tue and wed sort alphabetically and are
   * scattered: fri 2131821139, mon 2131821284, sat 2131821654, sun 2131821687, thu 2131821690, tue
   * 2131821693, wed 2131821732. Adding one to mon gives 2131821285, which is
   * mtrl_badge_numberless_content_description, not tue.
   */
  public static final int fri = 2131821139;
  public static final int gls_progress_zero = 2131821140;
  public static final int hide_bottom_view_on_scroll_behavior = 2131821141;
  /**
   * The 26 hms_ names form an unbroken run, 2131821142 through 2131821167.
   */
  public static final int hms_abort = 2131821142;
  public static final int hms_abort_message = 2131821143;
  public static final int hms_bindfaildlg_message = 2131821144;
  public static final int hms_bindfaildlg_title = 2131821145;
  public static final int hms_cancel = 2131821146;
  public static final int hms_check_failure = 2131821147;
  public static final int hms_checking = 2131821148;
  public static final int hms_confirm = 2131821149;
  public static final int hms_download_failure = 2131821150;
  public static final int hms_download_no_space = 2131821151;
  public static final int hms_download_retry = 2131821152;
  public static final int hms_downloading_loading = 2131821153;
  public static final int hms_install = 2131821154;
  public static final int hms_install_message = 2131821155;
  /**
   * hms_is_spoof (2131821156) and hms_spoof_hints (2131821161) are five apart, because "is_" sorts
   * among the i names and "spoof_" among the s names.
   */
  public static final int hms_is_spoof = 2131821156;
  public static final int hms_push_channel = 2131821157;
  public static final int hms_push_google = 2131821158;
  public static final int hms_push_vmall = 2131821159;
  public static final int hms_retry = 2131821160;
  public static final int hms_spoof_hints = 2131821161;
  /**
   * The six hms_update names take 2131821162 to 2131821167, ending the hms_ run; hms_update sorts
   * first, as a prefix of the other five.
   */
  public static final int hms_update = 2131821162;
  public static final int hms_update_continue = 2131821163;
  public static final int hms_update_message = 2131821164;
  public static final int hms_update_message_new = 2131821165;
  public static final int hms_update_nettype = 2131821166;
  public static final int hms_update_title = 2131821167;
  public static final int icon_content_description = 2131821168;
  public static final int install = 2131821169;
  public static final int item_view_role_description = 2131821170;
  /**
   * The four jg_channel_name_p_ names take 2131821171 to 2131821174 in the order default, high,
   * low, min; a larger value here does not mean a higher or lower level of anything.
   */
  public static final int jg_channel_name_p_default = 2131821171;
  public static final int jg_channel_name_p_high = 2131821172;
  public static final int jg_channel_name_p_low = 2131821173;
  public static final int jg_channel_name_p_min = 2131821174;
  /**
   * Jumps from 2131821174 to 2131821256, leaving 81 values unnamed. The 20 material_ names then
   * run unbroken to 2131821275.
   */
  public static final int material_clock_display_divider = 2131821256;
  public static final int material_clock_toggle_content_description = 2131821257;
  public static final int material_hour_selection = 2131821258;
  public static final int material_hour_suffix = 2131821259;
  public static final int material_minute_selection = 2131821260;
  public static final int material_minute_suffix = 2131821261;
  /**
   * The five material_motion_easing_ names take 2131821262 to 2131821266 in alphabetical order of
   * their last word.
   */
  public static final int material_motion_easing_accelerated = 2131821262;
  public static final int material_motion_easing_decelerated = 2131821263;
  public static final int material_motion_easing_emphasized = 2131821264;
  public static final int material_motion_easing_linear = 2131821265;
  public static final int material_motion_easing_standard = 2131821266;
  public static final int material_slider_range_end = 2131821267;
  public static final int material_slider_range_start = 2131821268;
  /**
   * material_timepicker_am (2131821269) and material_timepicker_pm (2131821273) are four apart,
   * with clock_mode_description, hour and minute sorted between them.
   */
  public static final int material_timepicker_am = 2131821269;
  public static final int material_timepicker_clock_mode_description = 2131821270;
  public static final int material_timepicker_hour = 2131821271;
  public static final int material_timepicker_minute = 2131821272;
  public static final int material_timepicker_pm = 2131821273;
  public static final int material_timepicker_select_time = 2131821274;
  public static final int material_timepicker_text_input_mode_description = 2131821275;
  /**
   * The eight md_ names run 2131821276 to 2131821283; md_storage_perm_error sorts last because 's'
   * follows every other starting letter in the group.
   */
  public static final int md_back_label = 2131821276;
  public static final int md_cancel_label = 2131821277;
  public static final int md_choose_label = 2131821278;
  public static final int md_custom_label = 2131821279;
  public static final int md_done_label = 2131821280;
  public static final int md_error_label = 2131821281;
  public static final int md_presets_label = 2131821282;
  public static final int md_storage_perm_error = 2131821283;
  /**
   * mon takes 2131821284 between md_ and mtrl_ because 'o' sorts after 'd' and before 't' at the
   * second letter.
   */
  public static final int mon = 2131821284;
  /**
   * The 35 mtrl_ names run unbroken from 2131821285 to 2131821319; the last 31 of them, from
   * 2131821289 on, share the mtrl_picker_ prefix.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821285;
  public static final int mtrl_chip_close_icon_content_description = 2131821286;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131821287;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821288;
  public static final int mtrl_picker_a11y_next_month = 2131821289;
  public static final int mtrl_picker_a11y_prev_month = 2131821290;
  public static final int mtrl_picker_announce_current_selection = 2131821291;
  public static final int mtrl_picker_cancel = 2131821292;
  public static final int mtrl_picker_confirm = 2131821293;
  /**
   * The mtrl_picker_date_header_ names take 2131821294 to 2131821296 and the
   * mtrl_picker_range_header_ names 2131821304 to 2131821308; the two families do not pair at a
   * fixed offset, since the range family has five names and the date family three.
   */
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
  /**
   * The date_range_end hint (2131821311) precedes the date_range_start hint (2131821312) because
   * 'e' sorts before 's'; the value order is the reverse of the start-then-end reading order.
   */
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821311;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821312;
  public static final int mtrl_picker_text_input_day_abbr = 2131821313;
  public static final int mtrl_picker_text_input_month_abbr = 2131821314;
  public static final int mtrl_picker_text_input_year_abbr = 2131821315;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821316;
  public static final int mtrl_picker_toggle_to_day_selection = 2131821317;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821318;
  public static final int mtrl_picker_toggle_to_year_selection = 2131821319;
  /**
   * new_folder, no_storage_permission and notice take 2131821320 to 2131821322 straight after the
   * mtrl_ run, with no gap.
   */
  public static final int new_folder = 2131821320;
  public static final int no_storage_permission = 2131821321;
  public static final int notice = 2131821322;
  public static final int password_toggle_content_description = 2131821323;
  /**
   * The four path_password_ names run 2131821324 to 2131821327; path_password_eye sorts first, as
   * a prefix of the two mask names.
   */
  public static final int path_password_eye = 2131821324;
  public static final int path_password_eye_mask_strike_through = 2131821325;
  public static final int path_password_eye_mask_visible = 2131821326;
  public static final int path_password_strike_through = 2131821327;
  /**
   * permission_camera (2131821328) is a different value from common_camera (2131820832),
   * picture_camera (2131821595) and ysf_no_permission_camera (2131821994).
   */
  public static final int permission_camera = 2131821328;
  public static final int permission_storage = 2131821329;
  /**
   * The personalcenter_ block is 253 names in one unbroken run from 2131821330 to 2131821582, so
   * personalcenter_your_personal_info_view_tip2 equals 2131821330 + 252.
   */
  public static final int personalcenter_about_us = 2131821330;
  public static final int personalcenter_activation_time = 2131821331;
  public static final int personalcenter_activation_time2 = 2131821332;
  public static final int personalcenter_add_attention = 2131821333;
  public static final int personalcenter_add_follow = 2131821334;
  public static final int personalcenter_add_new_alarm = 2131821335;
  /**
   * personalcenter_age (2131821336), personalcenter_age1 (2131821337) and personalcenter_agree
   * (2131821338) sort in that order because '1' (49) and 'e' (101) both precede 'r' (114).
   */
  public static final int personalcenter_age = 2131821336;
  public static final int personalcenter_age1 = 2131821337;
  public static final int personalcenter_agree = 2131821338;
  public static final int personalcenter_alarm_events = 2131821339;
  public static final int personalcenter_alarm_events_bs_value = 2131821340;
  public static final int personalcenter_alarm_lower_not_empty = 2131821341;
  public static final int personalcenter_alarm_reminder = 2131821342;
  public static final int personalcenter_alarm_upper_not_empty = 2131821343;
  public static final int personalcenter_alarm_upper_not_less_than = 2131821344;
  public static final int personalcenter_already_the_latest_version = 2131821345;
  public static final int personalcenter_app_name = 2131821346;
  public static final int personalcenter_app_name_subtitle = 2131821347;
  public static final int personalcenter_app_version = 2131821348;
  public static final int personalcenter_appointment_interpretation = 2131821349;
  public static final int personalcenter_att_certification_expired = 2131821350;
  public static final int personalcenter_att_verified = 2131821351;
  public static final int personalcenter_bg_data = 2131821352;
  public static final int personalcenter_birth = 2131821353;
  /**
   * personalcenter_ble_connect_code and its 2 form are adjacent at 2131821354 and 2131821355,
   * following the same trailing-digit rule as common_extra_meals1.
   */
  public static final int personalcenter_ble_connect_code = 2131821354;
  public static final int personalcenter_ble_connect_code2 = 2131821355;
  public static final int personalcenter_blood_glucose_data = 2131821356;
  public static final int personalcenter_blood_glucose_record = 2131821357;
  public static final int personalcenter_blood_sugar_param = 2131821358;
  public static final int personalcenter_boy = 2131821359;
  public static final int personalcenter_breakfast = 2131821360;
  public static final int personalcenter_bs_action_record = 2131821361;
  /**
   * The fifteen personalcenter_bs_alarm_ names run 2131821362 to 2131821376. The three _tip and
   * _unit companions of repeat_reminders and snooze_interval follow their base at +1 and +2, for
   * example 2131821364, 2131821365, 2131821366.
   */
  public static final int personalcenter_bs_alarm = 2131821362;
  public static final int personalcenter_bs_alarm_range_setting = 2131821363;
  public static final int personalcenter_bs_alarm_repeat_reminders = 2131821364;
  public static final int personalcenter_bs_alarm_repeat_reminders_tip = 2131821365;
  public static final int personalcenter_bs_alarm_repeat_reminders_unit = 2131821366;
  public static final int personalcenter_bs_alarm_setting = 2131821367;
  public static final int personalcenter_bs_alarm_snooze_interval = 2131821368;
  public static final int personalcenter_bs_alarm_snooze_interval_tip = 2131821369;
  public static final int personalcenter_bs_alarm_snooze_interval_unit = 2131821370;
  public static final int personalcenter_bs_alarm_style = 2131821371;
  public static final int personalcenter_bs_alarm_style2 = 2131821372;
  public static final int personalcenter_bs_alarm_tip1 = 2131821373;
  public static final int personalcenter_bs_alarm_tip2 = 2131821374;
  public static final int personalcenter_bs_alarm_vibrate = 2131821375;
  public static final int personalcenter_bs_alarm_voice = 2131821376;
  /**
   * Each limit name is followed by its _lower_than at +1 and _more_than at +2: the lower trio is
   * 2131821377 to 2131821379 and the upper trio 2131821385 to 2131821387, eight apart.
   */
  public static final int personalcenter_bs_lower_limit = 2131821377;
  public static final int personalcenter_bs_lower_limit_lower_than = 2131821378;
  public static final int personalcenter_bs_lower_limit_more_than = 2131821379;
  public static final int personalcenter_bs_param_setting = 2131821380;
  public static final int personalcenter_bs_setting = 2131821381;
  public static final int personalcenter_bs_sharing = 2131821382;
  public static final int personalcenter_bs_target_range_setting = 2131821383;
  public static final int personalcenter_bs_unit = 2131821384;
  public static final int personalcenter_bs_upper_limit = 2131821385;
  public static final int personalcenter_bs_upper_limit_lower_than = 2131821386;
  public static final int personalcenter_bs_upper_limit_more_than = 2131821387;
  public static final int personalcenter_bs_warning_setting = 2131821388;
  public static final int personalcenter_bs_warning_tip = 2131821389;
  public static final int personalcenter_bs_warning_voice = 2131821390;
  public static final int personalcenter_bs_warning_voice_tip = 2131821391;
  public static final int personalcenter_calories_unit = 2131821392;
  public static final int personalcenter_cancel = 2131821393;
  public static final int personalcenter_cancel_authorization = 2131821394;
  public static final int personalcenter_change_avatar = 2131821395;
  public static final int personalcenter_change_device = 2131821396;
  public static final int personalcenter_clear_cache = 2131821397;
  public static final int personalcenter_clear_cache_tips = 2131821398;
  public static final int personalcenter_click_modify = 2131821399;
  public static final int personalcenter_clock_in_events = 2131821400;
  public static final int personalcenter_clock_set_success = 2131821401;
  public static final int personalcenter_common_tools = 2131821402;
  public static final int personalcenter_complication = 2131821403;
  public static final int personalcenter_confirm = 2131821404;
  public static final int personalcenter_confirm_dial = 2131821405;
  public static final int personalcenter_connect_sensor = 2131821406;
  public static final int personalcenter_count = 2131821407;
  public static final int personalcenter_course_of_disease = 2131821408;
  public static final int personalcenter_cumulative_records = 2131821409;
  public static final int personalcenter_custom = 2131821410;
  public static final int personalcenter_custom_service_number = 2131821411;
  public static final int personalcenter_custom_service_phone = 2131821412;
  public static final int personalcenter_custom_telephone = 2131821413;
  /**
   * The three daily mealtime names run breakfast 2131821414, dinner 2131821415, lunch 2131821416,
   * so alphabetical order again puts dinner before lunch.
   */
  public static final int personalcenter_daily_breakfast_time = 2131821414;
  public static final int personalcenter_daily_dinner_time = 2131821415;
  public static final int personalcenter_daily_lunch_time = 2131821416;
  public static final int personalcenter_day = 2131821417;
  public static final int personalcenter_device_manager = 2131821418;
  public static final int personalcenter_diet_record = 2131821419;
  public static final int personalcenter_dinner = 2131821420;
  public static final int personalcenter_edit_data = 2131821421;
  public static final int personalcenter_elderly = 2131821422;
  public static final int personalcenter_event = 2131821423;
  public static final int personalcenter_event_not_empty = 2131821424;
  public static final int personalcenter_everyday = 2131821425;
  public static final int personalcenter_expired = 2131821426;
  public static final int personalcenter_export_data = 2131821427;
  public static final int personalcenter_export_report = 2131821428;
  public static final int personalcenter_features_no_open = 2131821429;
  public static final int personalcenter_female = 2131821430;
  public static final int personalcenter_find_invite_code_explain = 2131821431;
  public static final int personalcenter_finish = 2131821432;
  public static final int personalcenter_follow_i = 2131821433;
  public static final int personalcenter_follow_me = 2131821434;
  public static final int personalcenter_follow_me_tips = 2131821435;
  public static final int personalcenter_follow_request_list = 2131821436;
  public static final int personalcenter_frequency = 2131821437;
  public static final int personalcenter_frequency_not_empty = 2131821438;
  public static final int personalcenter_friends_and_family_list = 2131821439;
  /**
   * get_up_time (2131821440) and get_up_time2 (2131821441) are adjacent; the bare name sorts first
   * as a prefix of the other.
   */
  public static final int personalcenter_get_up_time = 2131821440;
  public static final int personalcenter_get_up_time2 = 2131821441;
  public static final int personalcenter_girl = 2131821442;
  public static final int personalcenter_habits_and_customs = 2131821443;
  public static final int personalcenter_have_permission_to_select = 2131821444;
  public static final int personalcenter_head = 2131821445;
  public static final int personalcenter_health_records = 2131821446;
  public static final int personalcenter_health_status_record = 2131821447;
  /**
   * personalcenter_height (2131821448) is followed at +1 by personalcenter_height_unit;
   * personalcenter_weight and personalcenter_weight_unit repeat the pattern at 2131821576 and
   * 2131821577.
   */
  public static final int personalcenter_height = 2131821448;
  public static final int personalcenter_height_unit = 2131821449;
  public static final int personalcenter_how_follow = 2131821450;
  public static final int personalcenter_how_follow_tips = 2131821451;
  public static final int personalcenter_i_follow = 2131821452;
  public static final int personalcenter_input_height = 2131821453;
  public static final int personalcenter_input_invite_code = 2131821454;
  public static final int personalcenter_input_invite_code_bind_doctor = 2131821455;
  public static final int personalcenter_input_phone_number = 2131821456;
  public static final int personalcenter_input_realName = 2131821457;
  public static final int personalcenter_input_weight = 2131821458;
  /**
   * personalcenter_insulin (2131821459) and personalcenter_insulin_record (2131821460) differ from
   * the bsmonitoring_ fields of the same suffix, which are 2131820707 and 2131820710.
   */
  public static final int personalcenter_insulin = 2131821459;
  public static final int personalcenter_insulin_record = 2131821460;
  public static final int personalcenter_invite_code_explain = 2131821461;
  public static final int personalcenter_is_bfz = 2131821462;
  public static final int personalcenter_is_exit_login = 2131821463;
  public static final int personalcenter_leave_message_title = 2131821464;
  public static final int personalcenter_life_events = 2131821465;
  public static final int personalcenter_life_events_record = 2131821466;
  public static final int personalcenter_living_habits_time = 2131821467;
  public static final int personalcenter_login_out = 2131821468;
  public static final int personalcenter_login_out_tip = 2131821469;
  public static final int personalcenter_look = 2131821470;
  public static final int personalcenter_look_data = 2131821471;
  public static final int personalcenter_look_detail = 2131821472;
  public static final int personalcenter_lower_bg_alarm_record = 2131821473;
  public static final int personalcenter_lunch = 2131821474;
  public static final int personalcenter_male = 2131821475;
  public static final int personalcenter_medication_record = 2131821476;
  public static final int personalcenter_modify_name = 2131821477;
  public static final int personalcenter_motion_begin_time = 2131821478;
  public static final int personalcenter_motion_end_time = 2131821479;
  public static final int personalcenter_motion_record = 2131821480;
  public static final int personalcenter_my_custom_service = 2131821481;
  public static final int personalcenter_my_device = 2131821482;
  public static final int personalcenter_my_doctor = 2131821483;
  public static final int personalcenter_my_follow = 2131821484;
  public static final int personalcenter_my_order = 2131821485;
  public static final int personalcenter_my_report = 2131821486;
  /**
   * personalcenter_my_sensor (2131821487) and personalcenter_my_sensors (2131821488) differ by one
   * letter and by one value; a missing trailing s still compiles and silently picks the other
   * field.
   */
  public static final int personalcenter_my_sensor = 2131821487;
  public static final int personalcenter_my_sensors = 2131821488;
  public static final int personalcenter_my_watch = 2131821489;
  public static final int personalcenter_name = 2131821490;
  public static final int personalcenter_new_alarm = 2131821491;
  public static final int personalcenter_next_step = 2131821492;
  public static final int personalcenter_nickname = 2131821493;
  public static final int personalcenter_no_complication_tips = 2131821494;
  public static final int personalcenter_no_courseofdisease_tips = 2131821495;
  public static final int personalcenter_no_follow_tips = 2131821496;
  public static final int personalcenter_no_treatmentmethods_tips = 2131821497;
  public static final int personalcenter_no_watch_connection = 2131821498;
  public static final int personalcenter_normal_bedtime = 2131821499;
  public static final int personalcenter_normal_wake_up_time = 2131821500;
  public static final int personalcenter_not_bind_doctor = 2131821501;
  public static final int personalcenter_not_install_wechat = 2131821502;
  public static final int personalcenter_not_set_alarm_reminder = 2131821503;
  public static final int personalcenter_notepad = 2131821504;
  public static final int personalcenter_once = 2131821505;
  public static final int personalcenter_online_service = 2131821506;
  public static final int personalcenter_other_diseases = 2131821507;
  public static final int personalcenter_please_select = 2131821508;
  public static final int personalcenter_previous_page = 2131821509;
  /**
   * personalcenter_reality_fill, personalcenter_reality_select and personalcenter_realname take
   * 2131821510 to 2131821512, because "reali" sorts before "realn" ('i' before 'n').
   */
  public static final int personalcenter_reality_fill = 2131821510;
  public static final int personalcenter_reality_select = 2131821511;
  public static final int personalcenter_realname = 2131821512;
  public static final int personalcenter_rejected = 2131821513;
  public static final int personalcenter_release_version = 2131821514;
  public static final int personalcenter_reminder_style = 2131821515;
  public static final int personalcenter_reminder_style_not_empty = 2131821516;
  public static final int personalcenter_report_preview_permission = 2131821517;
  public static final int personalcenter_request_share_title = 2131821518;
  public static final int personalcenter_save = 2131821519;
  public static final int personalcenter_select_alarm_voice = 2131821520;
  public static final int personalcenter_select_confirmed_time = 2131821521;
  public static final int personalcenter_select_date = 2131821522;
  public static final int personalcenter_sensor_connect_fail = 2131821523;
  public static final int personalcenter_sensor_connect_fail_tip = 2131821524;
  public static final int personalcenter_sensor_no = 2131821525;
  public static final int personalcenter_sensor_wear_day = 2131821526;
  public static final int personalcenter_sensors_model = 2131821527;
  public static final int personalcenter_sensors_name = 2131821528;
  public static final int personalcenter_set_your_daily_schedule = 2131821529;
  public static final int personalcenter_setting = 2131821530;
  public static final int personalcenter_sex = 2131821531;
  public static final int personalcenter_share = 2131821532;
  public static final int personalcenter_share_days = 2131821533;
  public static final int personalcenter_share_invite = 2131821534;
  public static final int personalcenter_shopping_mall = 2131821535;
  public static final int personalcenter_sleep_record = 2131821536;
  public static final int personalcenter_sleep_time = 2131821537;
  public static final int personalcenter_sleep_time2 = 2131821538;
  public static final int personalcenter_stop_signing_doctor = 2131821539;
  public static final int personalcenter_stop_signing_doctor_prompt = 2131821540;
  public static final int personalcenter_submit = 2131821541;
  public static final int personalcenter_switch_to_minimalist_version = 2131821542;
  public static final int personalcenter_take_photo = 2131821543;
  /**
   * personalcenter_time (2131821544), personalcenter_time2 (2131821545) and
   * personalcenter_time_not_empty (2131821546) sort in that order because '2' (50) precedes '_'
   * (95).
   */
  public static final int personalcenter_time = 2131821544;
  public static final int personalcenter_time2 = 2131821545;
  public static final int personalcenter_time_not_empty = 2131821546;
  public static final int personalcenter_tnb_tip1 = 2131821547;
  public static final int personalcenter_tnb_tip2 = 2131821548;
  public static final int personalcenter_tnb_type = 2131821549;
  public static final int personalcenter_total_pieces = 2131821550;
  public static final int personalcenter_treated = 2131821551;
  public static final int personalcenter_treatment_methods = 2131821552;
  /**
   * The four diabetes type names sort by the spelling of their number word: four 2131821553, one
   * 2131821554, three 2131821555, two 2131821556. Adding one to the one field gives three, and the
   * two field is the largest, so no numeric rule maps type number to value.
   */
  public static final int personalcenter_type_of_diabetes_four = 2131821553;
  public static final int personalcenter_type_of_diabetes_one = 2131821554;
  public static final int personalcenter_type_of_diabetes_three = 2131821555;
  public static final int personalcenter_type_of_diabetes_two = 2131821556;
  public static final int personalcenter_untreated = 2131821557;
  public static final int personalcenter_upload_photo = 2131821558;
  public static final int personalcenter_upper_bg_alarm_record = 2131821559;
  public static final int personalcenter_use_feedback = 2131821560;
  public static final int personalcenter_use_help = 2131821561;
  public static final int personalcenter_use_type = 2131821562;
  public static final int personalcenter_user_sex = 2131821563;
  public static final int personalcenter_username = 2131821564;
  public static final int personalcenter_username_length = 2131821565;
  public static final int personalcenter_using = 2131821566;
  public static final int personalcenter_usually_dining_time = 2131821567;
  public static final int personalcenter_version_update = 2131821568;
  public static final int personalcenter_vibrator = 2131821569;
  public static final int personalcenter_view_report = 2131821570;
  public static final int personalcenter_voice = 2131821571;
  public static final int personalcenter_voice_vibrator = 2131821572;
  public static final int personalcenter_warning = 2131821573;
  public static final int personalcenter_watch_instructions_for_use = 2131821574;
  public static final int personalcenter_wearing_cycle = 2131821575;
  public static final int personalcenter_weight = 2131821576;
  public static final int personalcenter_weight_unit = 2131821577;
  public static final int personalcenter_what_is_invite_code = 2131821578;
  public static final int personalcenter_where_is_find_invite_code = 2131821579;
  public static final int personalcenter_your_personal_info = 2131821580;
  public static final int personalcenter_your_personal_info_view_tip1 = 2131821581;
  public static final int personalcenter_your_personal_info_view_tip2 = 2131821582;
  /**
   * The eight pickerview_ names run 2131821583 to 2131821590 in the order cancel, day, hours,
   * minutes, month, seconds, submit, year; the time units are not ordered by size.
   */
  public static final int pickerview_cancel = 2131821583;
  public static final int pickerview_day = 2131821584;
  public static final int pickerview_hours = 2131821585;
  public static final int pickerview_minutes = 2131821586;
  public static final int pickerview_month = 2131821587;
  public static final int pickerview_seconds = 2131821588;
  public static final int pickerview_submit = 2131821589;
  public static final int pickerview_year = 2131821590;
  /**
   * The 61 picture_ names form an unbroken run, 2131821591 through 2131821651.
   */
  public static final int picture_all_audio = 2131821591;
  public static final int picture_audio = 2131821592;
  public static final int picture_audio_empty = 2131821593;
  public static final int picture_audio_error = 2131821594;
  public static final int picture_camera = 2131821595;
  public static final int picture_camera_roll = 2131821596;
  public static final int picture_camera_roll_num = 2131821597;
  public static final int picture_cancel = 2131821598;
  public static final int picture_choose_limit_seconds = 2131821599;
  public static final int picture_choose_max_seconds = 2131821600;
  public static final int picture_choose_min_seconds = 2131821601;
  public static final int picture_completed = 2131821602;
  public static final int picture_confirm = 2131821603;
  public static final int picture_data_exception = 2131821604;
  public static final int picture_data_null = 2131821605;
  public static final int picture_done = 2131821606;
  public static final int picture_done_front_num = 2131821607;
  public static final int picture_empty = 2131821608;
  public static final int picture_empty_audio_title = 2131821609;
  public static final int picture_empty_title = 2131821610;
  public static final int picture_error = 2131821611;
  public static final int picture_gif_tag = 2131821612;
  public static final int picture_go_setting = 2131821613;
  public static final int picture_jurisdiction = 2131821614;
  public static final int picture_know = 2131821615;
  public static final int picture_long_chart = 2131821616;
  /**
   * The audio, plain and video forms of picture_message_*_max_num sit at 2131821617, 2131821618
   * and 2131821619, ordered by the spelling of their middle word.
   */
  public static final int picture_message_audio_max_num = 2131821617;
  public static final int picture_message_max_num = 2131821618;
  public static final int picture_message_video_max_num = 2131821619;
  public static final int picture_min_img_num = 2131821620;
  public static final int picture_min_video_num = 2131821621;
  public static final int picture_not_crop_data = 2131821622;
  public static final int picture_original_image = 2131821623;
  public static final int picture_pause_audio = 2131821624;
  public static final int picture_photo_camera = 2131821625;
  public static final int picture_photo_pictures = 2131821626;
  public static final int picture_photo_recording = 2131821627;
  public static final int picture_photograph = 2131821628;
  public static final int picture_play_audio = 2131821629;
  public static final int picture_please = 2131821630;
  public static final int picture_please_select = 2131821631;
  public static final int picture_preview = 2131821632;
  public static final int picture_preview_image_num = 2131821633;
  public static final int picture_preview_num = 2131821634;
  public static final int picture_prompt = 2131821635;
  public static final int picture_prompt_content = 2131821636;
  public static final int picture_quit_audio = 2131821637;
  public static final int picture_record_video = 2131821638;
  public static final int picture_recording_time_is_short = 2131821639;
  public static final int picture_rule = 2131821640;
  public static final int picture_save_error = 2131821641;
  public static final int picture_save_success = 2131821642;
  public static final int picture_select = 2131821643;
  public static final int picture_send = 2131821644;
  public static final int picture_send_num = 2131821645;
  public static final int picture_stop_audio = 2131821646;
  public static final int picture_take_picture = 2131821647;
  public static final int picture_tape = 2131821648;
  public static final int picture_video_error = 2131821649;
  public static final int picture_video_toast = 2131821650;
  public static final int picture_warning = 2131821651;
  /**
   * push_cat_body (2131821652) precedes push_cat_head because 'b' sorts before 'h'; sat then
   * follows at 2131821654.
   */
  public static final int push_cat_body = 2131821652;
  public static final int push_cat_head = 2131821653;
  public static final int sat = 2131821654;
  /**
   * Jumps from 2131821654 to 2131821660, leaving five values unnamed; the eight scankit_ names
   * then run to 2131821667.
   */
  public static final int scankit_confirm = 2131821660;
  public static final int scankit_light = 2131821661;
  public static final int scankit_light_off = 2131821662;
  public static final int scankit_no_code_tip = 2131821663;
  public static final int scankit_scan_tip = 2131821664;
  public static final int scankit_talkback_back = 2131821665;
  public static final int scankit_talkback_photo = 2131821666;
  public static final int scankit_title = 2131821667;
  public static final int search_menu_title = 2131821668;
  /**
   * The 17 srl_ names run 2131821669 to 2131821685. Footer and header names with the same suffix
   * are not a fixed distance apart: failed is 2131821678 − 2131821671 = 7, but pulling is
   * 2131821681 − 2131821675 = 6, because srl_footer_nothing has no header counterpart.
   */
  public static final int srl_component_falsify = 2131821669;
  public static final int srl_content_empty = 2131821670;
  public static final int srl_footer_failed = 2131821671;
  public static final int srl_footer_finish = 2131821672;
  public static final int srl_footer_loading = 2131821673;
  public static final int srl_footer_nothing = 2131821674;
  public static final int srl_footer_pulling = 2131821675;
  public static final int srl_footer_refreshing = 2131821676;
  public static final int srl_footer_release = 2131821677;
  public static final int srl_header_failed = 2131821678;
  public static final int srl_header_finish = 2131821679;
  public static final int srl_header_loading = 2131821680;
  public static final int srl_header_pulling = 2131821681;
  public static final int srl_header_refreshing = 2131821682;
  public static final int srl_header_release = 2131821683;
  /**
   * srl_header_secondary and srl_header_update (2131821684 and 2131821685) have no footer
   * counterparts, so the header run is one name longer than the footer run.
   */
  public static final int srl_header_secondary = 2131821684;
  public static final int srl_header_update = 2131821685;
  public static final int status_bar_notification_info_overflow = 2131821686;
  /**
   * sun (2131821687), sure (2131821688) and system_default_channel (2131821689) show that the
   * weekday fields share ordering with unrelated names; no weekday field sits next to another
   * weekday.
   */
  public static final int sun = 2131821687;
  public static final int sure = 2131821688;
  public static final int system_default_channel = 2131821689;
  public static final int thu = 2131821690;
  public static final int titlebar_search_hint = 2131821691;
  public static final int toast_download_apk = 2131821692;
  public static final int tue = 2131821693;
  /**
   * The two uart_ names take 2131821694 and 2131821695; uart sorts after tue because 'u' follows
   * 't'.
   */
  public static final int uart_notification_connected_message = 2131821694;
  public static final int uart_notification_scanning_message = 2131821695;
  /**
   * The seven ucrop_ names run 2131821696 to 2131821702, and the four update_ names follow at once
   * from 2131821703.
   */
  public static final int ucrop_crop = 2131821696;
  public static final int ucrop_gif_tag = 2131821697;
  public static final int ucrop_label_edit_photo = 2131821698;
  public static final int ucrop_label_original = 2131821699;
  public static final int ucrop_menu_crop = 2131821700;
  public static final int ucrop_rotate = 2131821701;
  public static final int ucrop_scale = 2131821702;
  public static final int update_cancel = 2131821703;
  public static final int update_content = 2131821704;
  /**
   * update_now (2131821705) is a separate value from common_update_now (2131820878), 827 below it.
   */
  public static final int update_now = 2131821705;
  public static final int update_title = 2131821706;
  /**
   * The 23 upsdk_ names run unbroken from 2131821707 to 2131821729.
   */
  public static final int upsdk_app_download_info_new = 2131821707;
  public static final int upsdk_app_download_installing = 2131821708;
  public static final int upsdk_app_size = 2131821709;
  public static final int upsdk_app_version = 2131821710;
  public static final int upsdk_appstore_install = 2131821711;
  public static final int upsdk_cancel = 2131821712;
  public static final int upsdk_checking_update_prompt = 2131821713;
  public static final int upsdk_choice_update = 2131821714;
  public static final int upsdk_detail = 2131821715;
  public static final int upsdk_getting_message_fail_prompt_toast = 2131821716;
  public static final int upsdk_mobile_dld_warn = 2131821717;
  public static final int upsdk_no_available_network_prompt_toast = 2131821718;
  public static final int upsdk_ota_app_name = 2131821719;
  public static final int upsdk_ota_cancel = 2131821720;
  public static final int upsdk_ota_force_cancel_new = 2131821721;
  public static final int upsdk_ota_notify_updatebtn = 2131821722;
  public static final int upsdk_ota_title = 2131821723;
  public static final int upsdk_storage_utils = 2131821724;
  public static final int upsdk_store_url = 2131821725;
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821726;
  public static final int upsdk_third_app_dl_install_failed = 2131821727;
  public static final int upsdk_third_app_dl_sure_cancel_download = 2131821728;
  public static final int upsdk_update_check_no_new_version = 2131821729;
  /**
   * versionName keeps a capital N and takes 2131821730; the next value, 2131821731, has no name,
   * so wed lands on 2131821732.
   */
  public static final int versionName = 2131821730;
  public static final int wed = 2131821732;
  /**
   * The six xpopup_ names run 2131821733 to 2131821738; the ysf_ block starts straight after, at
   * 2131821739.
   */
  public static final int xpopup_cancel = 2131821733;
  public static final int xpopup_image_not_exist = 2131821734;
  public static final int xpopup_ok = 2131821735;
  public static final int xpopup_save = 2131821736;
  public static final int xpopup_saved_fail = 2131821737;
  public static final int xpopup_saved_to_gallery = 2131821738;
  /**
   * The ysf_ block holds 401 names over the 402 values 2131821739 to 2131822140; exactly one value
   * inside, 2131822098, has no name, so offsets taken within the block are off by one once they
   * cross it.
   */
  public static final int ysf_abandon_edit = 2131821739;
  public static final int ysf_activity_file_download = 2131821740;
  public static final int ysf_activity_leave_message_detail = 2131821741;
  /**
   * The ysf_ time-of-day fields are scattered by spelling: afternoon 2131821742, early_morning
   * 2131821827, morning 2131821963, night 2131821991.
   */
  public static final int ysf_afternoon_str = 2131821742;
  public static final int ysf_again_evaluation = 2131821743;
  public static final int ysf_again_select = 2131821744;
  public static final int ysf_album_activity_label = 2131821745;
  public static final int ysf_album_name_all = 2131821746;
  public static final int ysf_already_cancel = 2131821747;
  public static final int ysf_already_evaluation = 2131821748;
  public static final int ysf_already_evaluation_str = 2131821749;
  public static final int ysf_already_input_info = 2131821750;
  public static final int ysf_already_quit_advisory = 2131821751;
  public static final int ysf_already_quit_session = 2131821752;
  public static final int ysf_already_reminders = 2131821753;
  public static final int ysf_annex_str = 2131821754;
  public static final int ysf_app_name = 2131821755;
  /**
   * The four ysf_audio_ names about earphone and speaker playback take 2131821756 to 2131821760;
   * ysf_audio_switch_to_speaker follows later at 2131821768, after the eight ysf_audio_record_
   * names.
   */
  public static final int ysf_audio_current_mode_is_earphone = 2131821756;
  public static final int ysf_audio_current_mode_is_speaker = 2131821757;
  public static final int ysf_audio_is_playing_by_earphone = 2131821758;
  public static final int ysf_audio_play_by_earphone = 2131821759;
  public static final int ysf_audio_play_by_speaker = 2131821760;
  public static final int ysf_audio_record_alert = 2131821761;
  public static final int ysf_audio_record_cancel_tip = 2131821762;
  public static final int ysf_audio_record_move_up_to_cancel = 2131821763;
  public static final int ysf_audio_record_sdcard_not_exist_error = 2131821764;
  public static final int ysf_audio_record_time_is_up_tips = 2131821765;
  public static final int ysf_audio_record_touch_to_record = 2131821766;
  public static final int ysf_audio_record_up_to_complete = 2131821767;
  public static final int ysf_audio_switch_to_speaker = 2131821768;
  public static final int ysf_audio_translate = 2131821769;
  public static final int ysf_audio_translate_failed = 2131821770;
  public static final int ysf_audio_translate_to_text_failed = 2131821771;
  public static final int ysf_audio_under_translating = 2131821772;
  public static final int ysf_before_yesterday_str = 2131821773;
  public static final int ysf_bot_form_can_not_empty = 2131821774;
  public static final int ysf_bot_form_disabled = 2131821775;
  public static final int ysf_bot_form_input = 2131821776;
  public static final int ysf_bot_form_upload_image = 2131821777;
  public static final int ysf_bot_form_upload_image_failed = 2131821778;
  public static final int ysf_bot_form_uploading_image = 2131821779;
  public static final int ysf_bot_load_more_disabled = 2131821780;
  public static final int ysf_bot_order_list_title = 2131821781;
  public static final int ysf_bot_send_product_fail = 2131821782;
  public static final int ysf_button_apply = 2131821783;
  public static final int ysf_button_apply_default = 2131821784;
  public static final int ysf_button_back = 2131821785;
  public static final int ysf_button_ok = 2131821786;
  public static final int ysf_button_original = 2131821787;
  public static final int ysf_button_preview = 2131821788;
  public static final int ysf_button_sure = 2131821789;
  public static final int ysf_button_sure_default = 2131821790;
  public static final int ysf_call_str = 2131821791;
  public static final int ysf_cancel = 2131821792;
  public static final int ysf_cancel_in_queue = 2131821793;
  /**
   * ysf_capture_video_size_in_kb and its _in_mb form are adjacent at 2131821794 and 2131821795,
   * ordered by 'k' before 'm'.
   */
  public static final int ysf_capture_video_size_in_kb = 2131821794;
  public static final int ysf_capture_video_size_in_mb = 2131821795;
  public static final int ysf_change_batch = 2131821796;
  public static final int ysf_choose_video = 2131821797;
  public static final int ysf_close = 2131821798;
  public static final int ysf_close_session_fail = 2131821799;
  public static final int ysf_confirm_send = 2131821800;
  public static final int ysf_confirm_send_file = 2131821801;
  public static final int ysf_connect_vedio_device_fail = 2131821802;
  public static final int ysf_copy_file_exception = 2131821803;
  public static final int ysf_copy_has_blank = 2131821804;
  public static final int ysf_copy_phone_error_str = 2131821805;
  public static final int ysf_copy_phone_str = 2131821806;
  public static final int ysf_copy_phone_success_str = 2131821807;
  public static final int ysf_corp_emoji_list_empty = 2131821808;
  public static final int ysf_create_text_message_fail = 2131821809;
  public static final int ysf_current_state_cannot_get_worksheet_list = 2131821810;
  public static final int ysf_custom_evaluation_page = 2131821811;
  public static final int ysf_custom_field = 2131821812;
  public static final int ysf_data_empty = 2131821813;
  public static final int ysf_delete_has_blank = 2131821814;
  public static final int ysf_dialog_close_session = 2131821815;
  public static final int ysf_dialog_message_queue = 2131821816;
  public static final int ysf_dialog_quit_queue = 2131821817;
  public static final int ysf_done = 2131821818;
  public static final int ysf_download_for_other_app = 2131821819;
  public static final int ysf_download_progress_description = 2131821820;
  public static final int ysf_download_tips_message = 2131821821;
  public static final int ysf_download_tips_sure = 2131821822;
  public static final int ysf_download_tips_title = 2131821823;
  public static final int ysf_download_video = 2131821824;
  public static final int ysf_download_video_fail = 2131821825;
  public static final int ysf_downloaded = 2131821826;
  public static final int ysf_early_morning_str = 2131821827;
  public static final int ysf_empty_text = 2131821828;
  public static final int ysf_enter_store = 2131821829;
  public static final int ysf_error_file_type = 2131821830;
  public static final int ysf_error_gif = 2131821831;
  public static final int ysf_error_no_video_activity = 2131821832;
  public static final int ysf_error_over_count = 2131821833;
  public static final int ysf_error_over_count_default = 2131821834;
  public static final int ysf_error_over_original_count = 2131821835;
  public static final int ysf_error_over_original_size = 2131821836;
  public static final int ysf_error_over_quality = 2131821837;
  public static final int ysf_error_type_conflict = 2131821838;
  public static final int ysf_error_under_quality = 2131821839;
  /**
   * The ysf_evaluation_ names run 2131821840 to 2131821870, 31 in all; ysf_evaluation_time_out
   * (2131821867) precedes ysf_evaluation_timeout (2131821868) because '_' (95) sorts before 'o'
   * (111).
   */
  public static final int ysf_evaluation = 2131821840;
  public static final int ysf_evaluation_btn_submit = 2131821841;
  public static final int ysf_evaluation_btn_submitting = 2131821842;
  public static final int ysf_evaluation_bubble_btn_submit = 2131821843;
  public static final int ysf_evaluation_bubble_remark_tips = 2131821844;
  public static final int ysf_evaluation_common = 2131821845;
  public static final int ysf_evaluation_complete = 2131821846;
  public static final int ysf_evaluation_dialog_et_hint_remark = 2131821847;
  public static final int ysf_evaluation_dialog_message = 2131821848;
  public static final int ysf_evaluation_dialog_message_multi = 2131821849;
  public static final int ysf_evaluation_dissatisfied = 2131821850;
  public static final int ysf_evaluation_empty_label = 2131821851;
  public static final int ysf_evaluation_empty_remark = 2131821852;
  public static final int ysf_evaluation_error = 2131821853;
  public static final int ysf_evaluation_message_item_btn = 2131821854;
  public static final int ysf_evaluation_message_item_text = 2131821855;
  public static final int ysf_evaluation_modify = 2131821856;
  public static final int ysf_evaluation_msg_result_tip = 2131821857;
  public static final int ysf_evaluation_much_dissatisfied = 2131821858;
  public static final int ysf_evaluation_much_satisfied = 2131821859;
  public static final int ysf_evaluation_remark_done = 2131821860;
  public static final int ysf_evaluation_resolve_status_label = 2131821861;
  public static final int ysf_evaluation_resolved = 2131821862;
  public static final int ysf_evaluation_result_default_prefix = 2131821863;
  public static final int ysf_evaluation_result_suffix = 2131821864;
  public static final int ysf_evaluation_satisfied = 2131821865;
  public static final int ysf_evaluation_success = 2131821866;
  public static final int ysf_evaluation_time_out = 2131821867;
  public static final int ysf_evaluation_timeout = 2131821868;
  public static final int ysf_evaluation_tips = 2131821869;
  public static final int ysf_evaluation_unresolve = 2131821870;
  public static final int ysf_exceed_limit_str = 2131821871;
  /**
   * The twelve ysf_file_ names with a capital after the prefix take 2131821872 to 2131821883 and
   * sort before ysf_file_download (2131821884), since uppercase ASCII letters precede lowercase
   * ones.
   */
  public static final int ysf_file_Cancel = 2131821872;
  public static final int ysf_file_ChooseTip = 2131821873;
  public static final int ysf_file_Detail = 2131821874;
  public static final int ysf_file_FileSize = 2131821875;
  public static final int ysf_file_LItem = 2131821876;
  public static final int ysf_file_NotFoundBooks = 2131821877;
  public static final int ysf_file_NotFoundPath = 2131821878;
  public static final int ysf_file_OK = 2131821879;
  public static final int ysf_file_OutSize = 2131821880;
  public static final int ysf_file_SelectAll = 2131821881;
  public static final int ysf_file_Selected = 2131821882;
  public static final int ysf_file_UpOneLevel = 2131821883;
  public static final int ysf_file_download = 2131821884;
  public static final int ysf_file_download_fail = 2131821885;
  public static final int ysf_file_download_file_size = 2131821886;
  public static final int ysf_file_download_progress = 2131821887;
  public static final int ysf_file_invalid = 2131821888;
  public static final int ysf_file_limit_str = 2131821889;
  public static final int ysf_file_open = 2131821890;
  public static final int ysf_file_open_fail = 2131821891;
  public static final int ysf_file_open_tips = 2131821892;
  public static final int ysf_file_out_limit = 2131821893;
  public static final int ysf_file_out_of_date = 2131821894;
  public static final int ysf_file_str = 2131821895;
  public static final int ysf_first_download_video = 2131821896;
  public static final int ysf_form_is_expired = 2131821897;
  /**
   * The ysf_ weekday strings are scattered like the short weekday fields: friday 2131821898,
   * monday 2131821962, saturday 2131822063, sunday 2131822100, thursday 2131822103, tuesday
   * 2131822106, wednesday 2131822124; the step between consecutive days is not constant.
   */
  public static final int ysf_friday_str = 2131821898;
  public static final int ysf_get_work_sheet_fail_data = 2131821899;
  public static final int ysf_get_worksheet_info_fail = 2131821900;
  public static final int ysf_get_worksheet_list_fail = 2131821901;
  public static final int ysf_go_call_error = 2131821902;
  public static final int ysf_group_status_toast = 2131821903;
  public static final int ysf_i_want_to_remind = 2131821904;
  public static final int ysf_im_choose_video = 2131821905;
  public static final int ysf_im_choose_video_file_size_too_large = 2131821906;
  public static final int ysf_image_download_failed = 2131821907;
  public static final int ysf_image_out_of_memory = 2131821908;
  public static final int ysf_image_retake = 2131821909;
  public static final int ysf_image_show_error = 2131821910;
  public static final int ysf_immediately_evaluation = 2131821911;
  public static final int ysf_in_download_str = 2131821912;
  public static final int ysf_info_already_submit = 2131821913;
  public static final int ysf_input_info_str = 2131821914;
  public static final int ysf_input_panel_photo = 2131821915;
  public static final int ysf_input_panel_take = 2131821916;
  public static final int ysf_input_question_label = 2131821917;
  public static final int ysf_input_work_sheet = 2131821918;
  public static final int ysf_inputing_title = 2131821919;
  public static final int ysf_is_send_video = 2131821920;
  public static final int ysf_know_str = 2131821921;
  public static final int ysf_last_message_history = 2131821922;
  public static final int ysf_leave_activity_label = 2131821923;
  public static final int ysf_leave_custom_field_commit_success = 2131821924;
  public static final int ysf_leave_menu_activity_label = 2131821925;
  public static final int ysf_leave_message = 2131821926;
  public static final int ysf_leave_message_out_time = 2131821927;
  public static final int ysf_leave_message_require_label = 2131821928;
  public static final int ysf_leave_msg_annex_toast = 2131821929;
  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 2131821930;
  public static final int ysf_leave_msg_delete_prompt = 2131821931;
  public static final int ysf_leave_msg_empty = 2131821932;
  public static final int ysf_leave_msg_input_hint = 2131821933;
  public static final int ysf_leave_msg_menu_item_all = 2131821934;
  public static final int ysf_leave_msg_menu_required_tips = 2131821935;
  public static final int ysf_leave_msg_my_leave_msg = 2131821936;
  public static final int ysf_leave_msg_null_tip = 2131821937;
  public static final int ysf_leave_msg_process_hint = 2131821938;
  public static final int ysf_leave_msg_success_str = 2131821939;
  public static final int ysf_leave_msg_sure = 2131821940;
  public static final int ysf_leave_msg_title = 2131821941;
  public static final int ysf_line_up_for_me = 2131821942;
  public static final int ysf_loading = 2131821943;
  public static final int ysf_loading_str = 2131821944;
  public static final int ysf_login_nim_sdk = 2131821945;
  public static final int ysf_look_video = 2131821946;
  public static final int ysf_look_video_fail = 2131821947;
  public static final int ysf_look_video_fail_try_again = 2131821948;
  public static final int ysf_matiss_activity_label = 2131821949;
  public static final int ysf_media_exception = 2131821950;
  public static final int ysf_menu_close_session = 2131821951;
  public static final int ysf_menu_request_staff = 2131821952;
  public static final int ysf_menu_request_vip_staff = 2131821953;
  public static final int ysf_menu_shop_name = 2131821954;
  public static final int ysf_message_expired_and_input_message_use_service = 2131821955;
  public static final int ysf_message_new_message_tips = 2131821956;
  public static final int ysf_message_read = 2131821957;
  public static final int ysf_message_robot_evaluation_guide = 2131821958;
  public static final int ysf_message_robot_evaluation_hint = 2131821959;
  public static final int ysf_message_text_yidun_tips = 2131821960;
  public static final int ysf_message_unread = 2131821961;
  public static final int ysf_monday_str = 2131821962;
  public static final int ysf_morning_str = 2131821963;
  public static final int ysf_msg_file_downloaded = 2131821964;
  public static final int ysf_msg_file_expired = 2131821965;
  public static final int ysf_msg_file_not_downloaded = 2131821966;
  public static final int ysf_msg_notify_audio = 2131821967;
  public static final int ysf_msg_notify_custom_default = 2131821968;
  public static final int ysf_msg_notify_custom_send = 2131821969;
  public static final int ysf_msg_notify_default_title = 2131821970;
  public static final int ysf_msg_notify_file = 2131821971;
  public static final int ysf_msg_notify_hide = 2131821972;
  public static final int ysf_msg_notify_image = 2131821973;
  public static final int ysf_msg_notify_location = 2131821974;
  public static final int ysf_msg_notify_multi_person = 2131821975;
  public static final int ysf_msg_notify_notification = 2131821976;
  public static final int ysf_msg_notify_ticker_text = 2131821977;
  public static final int ysf_msg_notify_tip = 2131821978;
  public static final int ysf_msg_notify_video = 2131821979;
  public static final int ysf_msg_quit_queue_failed = 2131821980;
  public static final int ysf_msg_quit_session_failed = 2131821981;
  public static final int ysf_msg_quit_session_tips = 2131821982;
  public static final int ysf_mute_label = 2131821983;
  public static final int ysf_my_worksheet_submit_success = 2131821984;
  public static final int ysf_network_broken = 2131821985;
  public static final int ysf_network_cannot_use = 2131821986;
  public static final int ysf_network_error = 2131821987;
  public static final int ysf_network_unable = 2131821988;
  public static final int ysf_new_message = 2131821989;
  public static final int ysf_next_consultation = 2131821990;
  public static final int ysf_night_str = 2131821991;
  /**
   * ysf_no (2131821992) and ysf_yes (2131822139) are 147 apart, and ysf_ok (2131822004) sits
   * between them, so none of the three follows from another by a fixed offset.
   */
  public static final int ysf_no = 2131821992;
  public static final int ysf_no_permission_audio_error = 2131821993;
  public static final int ysf_no_permission_camera = 2131821994;
  public static final int ysf_no_permission_file = 2131821995;
  public static final int ysf_no_permission_photo = 2131821996;
  public static final int ysf_no_permission_save_image = 2131821997;
  public static final int ysf_no_permission_save_video = 2131821998;
  public static final int ysf_no_permission_send_audio = 2131821999;
  public static final int ysf_no_permission_video = 2131822000;
  public static final int ysf_no_staff = 2131822001;
  public static final int ysf_no_staff_disabled = 2131822002;
  public static final int ysf_no_submit_record = 2131822003;
  public static final int ysf_ok = 2131822004;
  public static final int ysf_ok_check = 2131822005;
  public static final int ysf_order_id = 2131822006;
  public static final int ysf_order_time = 2131822007;
  public static final int ysf_photo_grid_capture = 2131822008;
  public static final int ysf_pick_file_activity_label = 2131822009;
  public static final int ysf_pick_video_record = 2131822010;
  public static final int ysf_picker_image_album_empty = 2131822011;
  public static final int ysf_picker_image_album_loading = 2131822012;
  public static final int ysf_picker_image_choose_from_photo_album = 2131822013;
  public static final int ysf_picker_image_error = 2131822014;
  public static final int ysf_picker_image_exceed_max_image_select = 2131822015;
  public static final int ysf_picker_image_folder = 2131822016;
  public static final int ysf_picker_image_folder_info = 2131822017;
  public static final int ysf_picker_image_preview = 2131822018;
  public static final int ysf_picker_image_preview_original = 2131822019;
  public static final int ysf_picker_image_preview_original_select = 2131822020;
  public static final int ysf_picker_image_sdcard_not_enough_error = 2131822021;
  public static final int ysf_picker_image_send_select = 2131822022;
  public static final int ysf_picker_video_from_photo_album = 2131822023;
  public static final int ysf_picture_label = 2131822024;
  public static final int ysf_picture_save_fail = 2131822025;
  public static final int ysf_picture_save_to = 2131822026;
  public static final int ysf_please_choose_str = 2131822027;
  public static final int ysf_please_clink_btn_input_info = 2131822028;
  public static final int ysf_please_input_str = 2131822029;
  public static final int ysf_please_tell_us_reason = 2131822030;
  /**
   * The eleven ysf_ptr_ names run 2131822031 to 2131822041; the load, pull, refresh and release
   * names interleave by spelling, not by the order of a gesture.
   */
  public static final int ysf_ptr_load_completed = 2131822031;
  public static final int ysf_ptr_load_failed = 2131822032;
  public static final int ysf_ptr_load_succeed = 2131822033;
  public static final int ysf_ptr_loading = 2131822034;
  public static final int ysf_ptr_pull_to_load = 2131822035;
  public static final int ysf_ptr_pull_to_refresh = 2131822036;
  public static final int ysf_ptr_refresh_failed = 2131822037;
  public static final int ysf_ptr_refresh_succeed = 2131822038;
  public static final int ysf_ptr_refreshing = 2131822039;
  public static final int ysf_ptr_release_to_load = 2131822040;
  public static final int ysf_ptr_release_to_refresh = 2131822041;
  public static final int ysf_queue_ing_and_end_again_request = 2131822042;
  public static final int ysf_re_download_message = 2131822043;
  public static final int ysf_re_send_has_blank = 2131822044;
  public static final int ysf_re_send_message = 2131822045;
  public static final int ysf_refresh_str = 2131822046;
  public static final int ysf_reload_data = 2131822047;
  public static final int ysf_remind_fail = 2131822048;
  public static final int ysf_remind_success = 2131822049;
  public static final int ysf_reminders_ing_str = 2131822050;
  public static final int ysf_request_fail_str = 2131822051;
  public static final int ysf_requesting_staff = 2131822052;
  public static final int ysf_require_field = 2131822053;
  public static final int ysf_retry_connect = 2131822054;
  public static final int ysf_robot_answer_useful = 2131822055;
  public static final int ysf_robot_answer_useless = 2131822056;
  public static final int ysf_robot_cannot_submit_form = 2131822057;
  public static final int ysf_robot_evaluate_disable = 2131822058;
  public static final int ysf_robot_message_str = 2131822059;
  public static final int ysf_robot_msg_invalid = 2131822060;
  public static final int ysf_robot_recent_content = 2131822061;
  public static final int ysf_robot_reply = 2131822062;
  public static final int ysf_saturday_str = 2131822063;
  public static final int ysf_save_str = 2131822064;
  public static final int ysf_save_to_device = 2131822065;
  public static final int ysf_see_complete_info = 2131822066;
  public static final int ysf_see_more = 2131822067;
  public static final int ysf_select_again_timeout = 2131822068;
  public static final int ysf_select_file_str = 2131822069;
  public static final int ysf_select_question_is_resolve = 2131822070;
  public static final int ysf_selected_preview_activity_label = 2131822071;
  public static final int ysf_send = 2131822072;
  public static final int ysf_send_card_error = 2131822073;
  public static final int ysf_send_card_robot = 2131822074;
  public static final int ysf_send_fail_str = 2131822075;
  public static final int ysf_send_link = 2131822076;
  public static final int ysf_send_message_disallow_as_requesting = 2131822077;
  public static final int ysf_send_string = 2131822078;
  public static final int ysf_send_video_info = 2131822079;
  public static final int ysf_service_in_queue = 2131822080;
  public static final int ysf_service_in_queue_hide_length = 2131822081;
  public static final int ysf_service_product_invalid = 2131822082;
  public static final int ysf_service_quit_queue = 2131822083;
  public static final int ysf_service_source_title_notification = 2131822084;
  public static final int ysf_service_title_default = 2131822085;
  public static final int ysf_session_already_end = 2131822086;
  public static final int ysf_session_already_quit = 2131822087;
  public static final int ysf_session_close_cannot_evaluation = 2131822088;
  public static final int ysf_session_ing_and_end_again_request = 2131822089;
  public static final int ysf_some_error_happened = 2131822090;
  public static final int ysf_staff_assigned = 2131822091;
  public static final int ysf_staff_assigned_with_group = 2131822092;
  public static final int ysf_staff_name_group = 2131822093;
  public static final int ysf_staff_withdrawal_str = 2131822094;
  public static final int ysf_start_camera_to_record_failed = 2131822095;
  public static final int ysf_start_file_select_fail = 2131822096;
  /**
   * ysf_state_cannot_evaluation is 2131822097; the next field, ysf_submit_ing_str, is 2131822099,
   * which is the single gap in the ysf_ block.
   */
  public static final int ysf_state_cannot_evaluation = 2131822097;
  public static final int ysf_submit_ing_str = 2131822099;
  public static final int ysf_sunday_str = 2131822100;
  public static final int ysf_system_message_name = 2131822101;
  public static final int ysf_thanks_feedback = 2131822102;
  public static final int ysf_thursday_str = 2131822103;
  public static final int ysf_today_str = 2131822104;
  public static final int ysf_transfer_staff_error = 2131822105;
  public static final int ysf_tuesday_str = 2131822106;
  public static final int ysf_unknown_desc = 2131822107;
  public static final int ysf_unknown_title = 2131822108;
  public static final int ysf_unselect_str = 2131822109;
  public static final int ysf_user_work_sheet_activity_label = 2131822110;
  public static final int ysf_video_exception = 2131822111;
  public static final int ysf_video_play = 2131822112;
  public static final int ysf_video_record = 2131822113;
  public static final int ysf_video_record_begin = 2131822114;
  public static final int ysf_video_record_short = 2131822115;
  public static final int ysf_video_record_symbol = 2131822116;
  public static final int ysf_video_save_fail = 2131822117;
  public static final int ysf_video_save_success = 2131822118;
  public static final int ysf_video_save_to = 2131822119;
  public static final int ysf_video_save_to_local = 2131822120;
  public static final int ysf_video_send_by = 2131822121;
  public static final int ysf_video_size_str = 2131822122;
  public static final int ysf_watch_picture_activity_label = 2131822123;
  public static final int ysf_wednesday_str = 2131822124;
  public static final int ysf_work_sheet_auth = 2131822125;
  public static final int ysf_work_sheet_detail_activity_label = 2131822126;
  public static final int ysf_work_sheet_info_str = 2131822127;
  public static final int ysf_work_sheet_label = 2131822128;
  public static final int ysf_work_sheet_list_count = 2131822129;
  public static final int ysf_work_sheet_record = 2131822130;
  public static final int ysf_work_sheet_reminders_str = 2131822131;
  public static final int ysf_work_sheet_session_change = 2131822132;
  /**
   * The four ysf_work_sheet_status_ names take 2131822133 to 2131822136 in the order done, ing,
   * turn_down, un_process, which is alphabetical; comparing these values does not rank the states.
   */
  public static final int ysf_work_sheet_status_done = 2131822133;
  public static final int ysf_work_sheet_status_ing = 2131822134;
  public static final int ysf_work_sheet_status_turn_down = 2131822135;
  public static final int ysf_work_sheet_status_un_process = 2131822136;
  public static final int ysf_work_sheet_tmp_id_empty = 2131822137;
  public static final int ysf_work_sheet_type_str = 2131822138;
  public static final int ysf_yes = 2131822139;
  /**
   * Highest value in the class, 2131822140. It is 15661507 below Integer.MAX_VALUE (2147483647),
   * so every value fits a positive int. Across 2131820544 to 2131822140 there are 1597 values, of
   * which 1101 have a name here and 496 do not.
   */
  public static final int ysf_yesterday_str = 2131822140;
}
