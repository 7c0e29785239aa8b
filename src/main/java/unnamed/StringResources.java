/*
 * Holds integer identifiers for text entries as public static final int fields, one per name, with
 * no methods and no instance state, so callers can only read them. Most fields get a literal where
 * they are declared. A set of them is declared blank and filled in by the static block near the
 * end. A last group copies its values from R.string. Names sort in byte order, uppercase before
 * lowercase, and the literal and static-block values rise with that order, mostly in steps of one,
 * so a new entry has exactly one slot by name and by value.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed to add or hide entries. No constructor is declared,
 * so Java supplies a public no-argument one, but an instance holds nothing because every field is
 * static. Reading a field that has a literal initializer does not start class initialization.
 * Reading one of the blank fields does, and the static block then runs before the read returns.
 */
public final class StringResources {

    /**
     * This is the first entry and the lowest value, 2131820544. The abc_ entries after it count up
     * by exactly one, so abc_toolbar_collapse_description, twenty-six names later, holds
     * 2131820570. A field with a literal initializer is a constant variable, and javac copies its
     * number into every class that reads it. A changed value therefore reaches a caller only after
     * that caller is recompiled.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    /**
     * 2131820545 is one more than the entry above, and "up" sorts after "home" because 'u' follows
     * 'h'. This pairing of name order with value order is what a maintainer must keep when
     * inserting anything in this stretch.
     */
    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    /**
     * This entry (2131820549) comes after abc_activity_chooser_view_see_all (2131820548) because
     * characters compare by code. '_' is 0x5F and 'c' is 0x63, so the underscore spelling sorts
     * first even though both names look alike when read.
     */
    public static final int abc_activitychooserview_choose_application = 2131820549;

    /**
     * abc_capital_off (2131820550) precedes abc_capital_on (2131820551). Both share
     * "abc_capital_o", and the next character decides: 'f' sorts before 'n'.
     */
    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    /**
     * Nine shortcut labels run from 2131820552 to 2131820560 in letter order of their middle word:
     * alt, ctrl, delete, enter, function, meta, shift, space, sym. The value tracks spelling, not
     * any key grouping.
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
     * 2131820561 directly follows abc_menu_sym_shortcut_label at 2131820560 because "prepend"
     * sorts after "menu". Its nearness in value to the menu labels comes only from that ordering.
     */
    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    /**
     * The five searchview descriptions take 2131820563 to 2131820567 as clear, query, search,
     * submit, voice. "search" precedes "submit" because 'e' sorts before 'u'.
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
     * The androidx_ entries continue the same count at 2131820571 and 2131820572 straight after
     * the last abc_ value, 2131820570. A prefix change does not restart or skip the sequence here.
     */
    public static final int androidx_camera_default_config_provider = 2131820571;

    public static final int androidx_startup = 2131820572;

    /**
     * app_name (2131820573) sorts before appbar_scrolling_view_behavior (2131820574) because '_'
     * (0x5F) is below 'b' (0x62). cv_app_name and ysf_app_name are separate fields with their own
     * values, 2131820883 and 2131821755.
     */
    public static final int app_name = 2131820573;

    public static final int appbar_scrolling_view_behavior = 2131820574;

    /**
     * bonded (2131820575) precedes bonding (2131820576) since 'e' sorts before 'i'. bonding_failed
     * (2131820577) then follows bonding, because a name always sorts before any longer name it is
     * a prefix of.
     */
    public static final int bonded = 2131820575;

    public static final int bonding = 2131820576;

    public static final int bonding_failed = 2131820577;

    /**
     * bottom_sheet_behavior (2131820578) comes before bottomsheet_action_expand_halfway
     * (2131820579). After "bottom", '_' sorts below 's'.
     */
    public static final int bottom_sheet_behavior = 2131820578;

    public static final int bottomsheet_action_expand_halfway = 2131820579;

    /**
     * The brvah_ entries take 2131820580 to 2131820583. brvah_loading comes last because "load_"
     * sorts before "loadi", so the three load_ names occupy 580 to 582 first.
     */
    public static final int brvah_load_complete = 2131820580;

    public static final int brvah_load_end = 2131820581;

    public static final int brvah_load_failed = 2131820582;

    public static final int brvah_loading = 2131820583;

    /**
     * An uppercase letter sorts below every lowercase one. So Extremely_high, Extremely_low,
     * Medium_risk_hyperglycemia and Medium_risk_hypoglycemia take 2131820584 to 2131820587, ahead
     * of bsmonitoring_abnormal_after_hour_look at 2131820588, although 'a' precedes 'E' in a
     * case-blind order.
     */
    public static final int bsmonitoring_Extremely_high = 2131820584;

    public static final int bsmonitoring_Extremely_low = 2131820585;

    /**
     * The two Medium_risk names differ first at "hyp-e" versus "hyp-o", so hyperglycemia takes
     * 2131820586 and hypoglycemia 2131820587. The high_risk and low_risk pairs further down split
     * the same way.
     */
    public static final int bsmonitoring_Medium_risk_hyperglycemia = 2131820586;

    public static final int bsmonitoring_Medium_risk_hypoglycemia = 2131820587;

    public static final int bsmonitoring_abnormal_after_hour_look = 2131820588;

    /**
     * The action_dialog names run date 589, record_detail_prompt 590, record_detailed 591,
     * record_quickly 592, time 593 (each after 21318205). record_detail_prompt precedes
     * record_detailed because '_' sorts before 'e'.
     */
    public static final int bsmonitoring_action_dialog_date = 2131820589;

    public static final int bsmonitoring_action_dialog_record_detail_prompt = 2131820590;

    public static final int bsmonitoring_action_dialog_record_detailed = 2131820591;

    public static final int bsmonitoring_action_dialog_record_quickly = 2131820592;

    public static final int bsmonitoring_action_dialog_time = 2131820593;

    /**
     * after_dinner (2131820594), already_existing_device (2131820595) and before_meals
     * (2131820596) are the last literals before the first blank field. The static block supplies
     * 2131820597 so the count continues without a break.
     */
    public static final int bsmonitoring_after_dinner = 2131820594;

    public static final int bsmonitoring_already_existing_device = 2131820595;

    public static final int bsmonitoring_before_meals = 2131820596;

    /**
     * Declared without an initializer, this is a blank final that the static block sets to
     * 2131820597, between before_meals (596) and behavior_event_record (598). It is not a constant
     * variable, so callers read it at run time and it cannot be a switch case label or an
     * annotation value. It must be assigned exactly once in the static block, or compilation
     * fails.
     */
    public static final int bsmonitoring_begin_time;

    /**
     * bind_new_device (2131820599) precedes binding_to_new_devices (2131820600) because "bind_"
     * sorts before "bindi". The literal entries keep stepping by one across the blank slot above.
     */
    public static final int bsmonitoring_behavior_event_record = 2131820598;

    public static final int bsmonitoring_bind_new_device = 2131820599;

    public static final int bsmonitoring_binding_to_new_devices = 2131820600;

    public static final int bsmonitoring_ble_connected = 2131820601;

    public static final int bsmonitoring_ble_not_connect = 2131820602;

    public static final int bsmonitoring_blood_glucose_high = 2131820603;

    public static final int bsmonitoring_blood_glucose_level = 2131820604;

    /**
     * body_status, breakfast, bs_add_drug and bs_add_injection_info are four blank finals in a
     * row. The static block gives them 2131820605 to 2131820608, which keeps the run contiguous
     * with blood_glucose_level at 604 and bs_alarm at 609. Moving any of them to a literal
     * initializer would make it a constant that callers copy in at compile time.
     */
    public static final int bsmonitoring_body_status;

    public static final int bsmonitoring_breakfast;

    public static final int bsmonitoring_bs_add_drug;

    public static final int bsmonitoring_bs_add_injection_info;

    /**
     * bs_alarm (2131820609) follows bs_add_injection_info (2131820608) because, after "bs_a", 'd'
     * sorts before 'l'. It carries a literal, unlike its four blank neighbours above.
     */
    public static final int bsmonitoring_bs_alarm = 2131820609;

    /**
     * bs_danwei, bs_drug_clock_in and bs_drug_dose are blank, set to 2131820610 to 2131820612.
     * They are followed by the literals bs_drug_infomation (613) and bs_drug_library (614).
     * Literal and blank entries interleave freely, and only the value sequence links them.
     */
    public static final int bsmonitoring_bs_danwei;

    public static final int bsmonitoring_bs_drug_clock_in;

    public static final int bsmonitoring_bs_drug_dose;

    public static final int bsmonitoring_bs_drug_infomation = 2131820613;

    public static final int bsmonitoring_bs_drug_library = 2131820614;

    /**
     * This blank entry gets 2131820615 in the static block. That fills the slot between
     * bs_drug_library (614) and bs_drug_selection (616), since "name" sorts between "library" and
     * "selection".
     */
    public static final int bsmonitoring_bs_drug_name;

    public static final int bsmonitoring_bs_drug_selection = 2131820616;

    /**
     * A blank base name is followed by its literal _tip twice here. bs_extremely_high is 617 and
     * its tip 618, then bs_extremely_low is 619 and its tip 620. The base sorts first because it
     * is a prefix of its tip name.
     */
    public static final int bsmonitoring_bs_extremely_high;

    public static final int bsmonitoring_bs_extremely_high_tip = 2131820618;

    public static final int bsmonitoring_bs_extremely_low;

    public static final int bsmonitoring_bs_extremely_low_tip = 2131820620;

    /**
     * After bs_history_selection (621), the bs_in names order by their fourth letter: bs_index (d,
     * 622, blank), bs_input_drug_dose (p, 623, blank), bs_input_drug_name (p, 624, literal),
     * bs_insulin_clock_in (s, 625, blank).
     */
    public static final int bsmonitoring_bs_history_selection = 2131820621;

    public static final int bsmonitoring_bs_index;

    public static final int bsmonitoring_bs_input_drug_dose;

    public static final int bsmonitoring_bs_input_drug_name = 2131820624;

    public static final int bsmonitoring_bs_insulin_clock_in;

    public static final int bsmonitoring_bs_manual_input = 2131820626;

    public static final int bsmonitoring_bs_no_data_one_hour = 2131820627;

    /**
     * bs_piece (628) and bs_reduce_drug (629) are blank. bs_reduce_injection_info (630) is blank
     * too. The static block sets all three to the values that sit between bs_no_data_one_hour
     * (627) and bs_search_drug_no_data (631).
     */
    public static final int bsmonitoring_bs_piece;

    public static final int bsmonitoring_bs_reduce_drug;

    public static final int bsmonitoring_bs_reduce_injection_info;

    public static final int bsmonitoring_bs_search_drug_no_data = 2131820631;

    public static final int bsmonitoring_bs_search_history = 2131820632;

    public static final int bsmonitoring_bs_search_key_words = 2131820633;

    /**
     * bs_select_drug_name (2131820634) comes after the three bs_search_ names, 631 to 633, because
     * "sea" sorts before "sel". It is blank and assigned in the static block.
     */
    public static final int bsmonitoring_bs_select_drug_name;

    /**
     * Five share_long_pictures names are blank and get 2131820635 to 2131820639: bottom_desc1,
     * bottom_desc2, save_success, title1, title2. The literal to_win_discounts (640) closes the
     * group because "ti" sorts before "to".
     */
    public static final int bsmonitoring_bs_share_long_pictures_bottom_desc1;

    public static final int bsmonitoring_bs_share_long_pictures_bottom_desc2;

    public static final int bsmonitoring_bs_share_long_pictures_save_success;

    public static final int bsmonitoring_bs_share_long_pictures_title1;

    public static final int bsmonitoring_bs_share_long_pictures_title2;

    public static final int bsmonitoring_bs_share_long_pictures_to_win_discounts = 2131820640;

    /**
     * bs_unit (2131820641) precedes the blank bs_update_time (642) because "un" sorts before "up".
     * This is unrelated to the separate unit entry that follows burn_calories.
     */
    public static final int bsmonitoring_bs_unit = 2131820641;

    public static final int bsmonitoring_bs_update_time;

    /**
     * burn_calories is blank (2131820643), and the literal burn_calories_unit is 2131820644. The
     * shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int bsmonitoring_burn_calories;

    public static final int bsmonitoring_burn_calories_unit = 2131820644;

    /**
     * calibration (645), the blank cannot_be_greater_than_the_current_time (646) and change_device
     * (647) order as "cal" < "can" < "cha". The blank one needs the static block to complete the
     * run.
     */
    public static final int bsmonitoring_calibration = 2131820645;

    public static final int bsmonitoring_cannot_be_greater_than_the_current_time;

    public static final int bsmonitoring_change_device = 2131820647;

    /**
     * click_connect_sensor (648, blank), clock_in_record (649), clock_tip1 (650, blank) and
     * clock_tip2 (651, blank) follow "cli" < "clo" and then "clock_i" < "clock_t". The digit
     * suffixes order 1 before 2.
     */
    public static final int bsmonitoring_click_connect_sensor;

    public static final int bsmonitoring_clock_in_record = 2131820649;

    public static final int bsmonitoring_clock_tip1;

    public static final int bsmonitoring_clock_tip2;

    public static final int bsmonitoring_connect_new_sensor;

    public static final int bsmonitoring_connect_sensor_again = 2131820653;

    /**
     * daily_bs_curve (2131820654, blank) sorts before data_is_syncing (2131820655) because 'i'
     * sorts before 't' in the third position.
     */
    public static final int bsmonitoring_daily_bs_curve;

    public static final int bsmonitoring_data_is_syncing = 2131820655;

    /**
     * The three days_remaining_ entries end in _dd, _hour and _mm and take 656, 657 and 658 (after
     * 21318206) by the letters d, h and m. Their order comes from spelling alone.
     */
    public static final int bsmonitoring_days_remaining_dd = 2131820656;

    public static final int bsmonitoring_days_remaining_hour = 2131820657;

    public static final int bsmonitoring_days_remaining_mm = 2131820658;

    /**
     * days_reminder (2131820659) lands after the three days_remaining_ names because "rema" sorts
     * before "remi". It is blank and assigned in the static block.
     */
    public static final int bsmonitoring_days_reminder;

    /**
     * Seven blank entries in a row, diet through end_time_cannot_be_less_than_begin_time, take
     * 2131820660 to 2131820666. dinner_time precedes dinner_type because "ti" sorts before "ty".
     * event_reminder (667) resumes the literals.
     */
    public static final int bsmonitoring_diet;

    public static final int bsmonitoring_dinner;

    public static final int bsmonitoring_dinner_time;

    public static final int bsmonitoring_dinner_type;

    public static final int bsmonitoring_dose;

    public static final int bsmonitoring_end_time;

    public static final int bsmonitoring_end_time_cannot_be_less_than_begin_time;

    public static final int bsmonitoring_event_reminder = 2131820667;

    /**
     * finger_blood (668) is blank. calibration (669), clcok_in (670) and record (671) are
     * literals, and finger_blood_time (672) and finger_blood_value (673) are blank. "calibration"
     * sorts before "clcok" because 'a' sorts before 'l'.
     */
    public static final int bsmonitoring_finger_blood;

    public static final int bsmonitoring_finger_blood_calibration = 2131820669;

    public static final int bsmonitoring_finger_blood_clcok_in = 2131820670;

    public static final int bsmonitoring_finger_blood_record = 2131820671;

    public static final int bsmonitoring_finger_blood_time;

    public static final int bsmonitoring_finger_blood_value;

    /**
     * finish (2131820674) follows the finger_blood names because "fing" sorts before "fini".
     * food_name (675, blank) and food_tip (676) come next.
     */
    public static final int bsmonitoring_finish = 2131820674;

    public static final int bsmonitoring_food_name;

    public static final int bsmonitoring_food_tip = 2131820676;

    /**
     * get_up_time (677) precedes getup_time_more_than_sleep_time_two_days (678) because '_' sorts
     * before 'u'. getup_time_not_less_than_sleep_time (679) follows because 'm' sorts before 'n'.
     * All three are blank.
     */
    public static final int bsmonitoring_get_up_time;

    public static final int bsmonitoring_getup_time_more_than_sleep_time_two_days;

    public static final int bsmonitoring_getup_time_not_less_than_sleep_time;

    public static final int bsmonitoring_glucose_target_area_time;

    public static final int bsmonitoring_half_hours_look = 2131820681;

    public static final int bsmonitoring_health_status = 2131820682;

    /**
     * In the health_status group, angry (683), happy (685), sad (687), sickness (688) and tired
     * (689) are blank. The literal clcok_in (684) and record (686) fall between them by spelling.
     * The base health_status (682) is a literal that heads the group.
     */
    public static final int bsmonitoring_health_status_angry;

    public static final int bsmonitoring_health_status_clcok_in = 2131820684;

    public static final int bsmonitoring_health_status_happy;

    public static final int bsmonitoring_health_status_record = 2131820686;

    public static final int bsmonitoring_health_status_sad;

    public static final int bsmonitoring_health_status_sickness;

    public static final int bsmonitoring_health_status_tired;

    /**
     * high (690), high_risk_hyperglycemia (691), high_risk_hypoglycemia (692) and highest_bs (693)
     * order this way because "high_" sorts before "highe".
     */
    public static final int bsmonitoring_high = 2131820690;

    public static final int bsmonitoring_high_risk_hyperglycemia = 2131820691;

    public static final int bsmonitoring_high_risk_hypoglycemia = 2131820692;

    public static final int bsmonitoring_highest_bs = 2131820693;

    /**
     * hour_for_recent (694, blank) is followed by _six (695), _three (696), _twelve (697) and
     * _twenty_four (698). This is spelling order, not size order: "twel" sorts before "twen"
     * because 'l' sorts before 'n'.
     */
    public static final int bsmonitoring_hour_for_recent;

    public static final int bsmonitoring_hour_six = 2131820695;

    public static final int bsmonitoring_hour_three = 2131820696;

    public static final int bsmonitoring_hour_twelve = 2131820697;

    public static final int bsmonitoring_hour_twenty_four = 2131820698;

    public static final int bsmonitoring_ideal_blood_glucose = 2131820699;

    /**
     * in_data_synchronization_one_moment_please (700), injection_time (701) and
     * injection_time_slot (702) are consecutive blanks. ideal_blood_glucose (699) and
     * input_burn_calories (703) are the literal neighbours.
     */
    public static final int bsmonitoring_in_data_synchronization_one_moment_please;

    public static final int bsmonitoring_injection_time;

    public static final int bsmonitoring_injection_time_slot;

    /**
     * input_correct_bs (704) precedes the blank input_correct_finger_blood_value (705) because 'b'
     * sorts before 'f'. input_name_of_oral_drug (706) follows.
     */
    public static final int bsmonitoring_input_burn_calories = 2131820703;

    public static final int bsmonitoring_input_correct_bs = 2131820704;

    public static final int bsmonitoring_input_correct_finger_blood_value;

    public static final int bsmonitoring_input_name_of_oral_drug = 2131820706;

    /**
     * insulin (707), insulin_dose (708) and insulin_name (709) are blank. insulin_record (710) and
     * intput_finger_blood_value (711) are literals, the latter placed after the insulin names
     * because "ins" sorts before "int".
     */
    public static final int bsmonitoring_insulin;

    public static final int bsmonitoring_insulin_dose;

    public static final int bsmonitoring_insulin_name;

    public static final int bsmonitoring_insulin_record = 2131820710;

    public static final int bsmonitoring_intput_finger_blood_value = 2131820711;

    public static final int bsmonitoring_is_calibration_finger_blood = 2131820712;

    public static final int bsmonitoring_jogging;

    /**
     * low (714), low_risk_hyperglycemia (715) and low_risk_hypoglycemia (716) mirror the high
     * names above with the same prefix-first and e-before-o ordering.
     */
    public static final int bsmonitoring_low = 2131820714;

    public static final int bsmonitoring_low_risk_hyperglycemia = 2131820715;

    public static final int bsmonitoring_low_risk_hypoglycemia = 2131820716;

    /**
     * lunch (717) and manual_connect_sensor (718) are blank. max_bs_fluctuation_range (719)
     * follows because "man" sorts before "max".
     */
    public static final int bsmonitoring_lunch;

    public static final int bsmonitoring_manual_connect_sensor;

    public static final int bsmonitoring_max_bs_fluctuation_range = 2131820719;

    /**
     * meal_clock_in (720) and meal_record (721) precede meals (722) because '_' sorts before 's'.
     */
    public static final int bsmonitoring_meal_clock_in = 2131820720;

    public static final int bsmonitoring_meal_record = 2131820721;

    public static final int bsmonitoring_meals = 2131820722;

    /**
     * medication (723), medication_time (725) and medication_time_slot (726) are blank, and
     * medication_dose (724) is a literal between them. "dose" sorts before "time".
     */
    public static final int bsmonitoring_medication;

    public static final int bsmonitoring_medication_dose = 2131820724;

    public static final int bsmonitoring_medication_time;

    public static final int bsmonitoring_medication_time_slot;

    public static final int bsmonitoring_message_center = 2131820727;

    public static final int bsmonitoring_minimum_bs = 2131820728;

    /**
     * motion (729), motion_dur (731) and motion_type (734) are blank. motion_dur precedes the
     * literal motion_duration (732) as its prefix, so these two similar names differ by one in
     * value and must not be swapped.
     */
    public static final int bsmonitoring_motion;

    public static final int bsmonitoring_motion_clock_in = 2131820730;

    public static final int bsmonitoring_motion_dur;

    public static final int bsmonitoring_motion_duration = 2131820732;

    public static final int bsmonitoring_motion_record = 2131820733;

    public static final int bsmonitoring_motion_type;

    public static final int bsmonitoring_name;

    public static final int bsmonitoring_name_of_oral_drug;

    /**
     * no_calibration (737) precedes non_fasting_not_proposal_calibration (738) because '_' sorts
     * before 'n'. normal (739), not (740), number_of_warning (741, blank) and other (742, blank)
     * follow.
     */
    public static final int bsmonitoring_no_calibration = 2131820737;

    public static final int bsmonitoring_non_fasting_not_proposal_calibration = 2131820738;

    public static final int bsmonitoring_normal = 2131820739;

    public static final int bsmonitoring_not = 2131820740;

    public static final int bsmonitoring_number_of_warning;

    public static final int bsmonitoring_other;

    /**
     * The three please_ names take 743 to 745. real_time_bs (746) and the blank record_time (747)
     * follow, and records_of_oral_hypoglycemic_drugs (748) comes after record_time because '_'
     * sorts before 's'.
     */
    public static final int bsmonitoring_please_choose_food_time = 2131820743;

    public static final int bsmonitoring_please_food_name = 2131820744;

    public static final int bsmonitoring_please_move_to_the_right_temperature = 2131820745;

    public static final int bsmonitoring_real_time_bs = 2131820746;

    public static final int bsmonitoring_record_time;

    public static final int bsmonitoring_records_of_oral_hypoglycemic_drugs = 2131820748;

    public static final int bsmonitoring_replace = 2131820749;

    public static final int bsmonitoring_run = 2131820750;

    public static final int bsmonitoring_save_pic_show_off = 2131820751;

    public static final int bsmonitoring_see_more = 2131820752;

    /**
     * The select_ names run from 2131820753 to 2131820767. select_injection_time_slot (758),
     * select_insulin_dose (759), select_medication_dose (760), select_medication_time_slot (762)
     * and select_or_input_insulin_name (765) are blank and filled in by the static block.
     */
    public static final int bsmonitoring_select_begin_time = 2131820753;

    public static final int bsmonitoring_select_end_time = 2131820754;

    public static final int bsmonitoring_select_finger_blood_time = 2131820755;

    public static final int bsmonitoring_select_get_up_time = 2131820756;

    public static final int bsmonitoring_select_injection_time = 2131820757;

    public static final int bsmonitoring_select_injection_time_slot;

    public static final int bsmonitoring_select_insulin_dose;

    public static final int bsmonitoring_select_medication_dose;

    public static final int bsmonitoring_select_medication_time = 2131820761;

    public static final int bsmonitoring_select_medication_time_slot;

    public static final int bsmonitoring_select_motion_type = 2131820763;

    public static final int bsmonitoring_select_or_fill_health_status = 2131820764;

    public static final int bsmonitoring_select_or_input_insulin_name;

    public static final int bsmonitoring_select_record_time = 2131820766;

    public static final int bsmonitoring_select_sleep_time = 2131820767;

    /**
     * The sensor_ names span 768 to 779 (after 21318207). Disconnect (770), init (772), invalid
     * (773), not_click_connect (775), not_connect_please_check (777) and reconnect (778) are
     * blank. sensor_no (774) precedes not_click_connect as its prefix, and "not_cl" sorts before
     * "not_co".
     */
    public static final int bsmonitoring_sensor_abnormal_remove_device_immediately = 2131820768;

    public static final int bsmonitoring_sensor_connectiong = 2131820769;

    public static final int bsmonitoring_sensor_disconnect;

    public static final int bsmonitoring_sensor_expired = 2131820771;

    public static final int bsmonitoring_sensor_init;

    public static final int bsmonitoring_sensor_invalid;

    public static final int bsmonitoring_sensor_no = 2131820774;

    public static final int bsmonitoring_sensor_not_click_connect;

    public static final int bsmonitoring_sensor_not_connect = 2131820776;

    public static final int bsmonitoring_sensor_not_connect_please_check;

    public static final int bsmonitoring_sensor_reconnect;

    public static final int bsmonitoring_sensor_remaining_available = 2131820779;

    /**
     * sib_no (780) precedes the sleep names because 'i' sorts before 'l'. sleep (781) and
     * sleep_time (785) are blank, with clock_in, duration and record at 782 to 784 between them.
     */
    public static final int bsmonitoring_sib_no = 2131820780;

    public static final int bsmonitoring_sleep;

    public static final int bsmonitoring_sleep_clock_in = 2131820782;

    public static final int bsmonitoring_sleep_duration = 2131820783;

    public static final int bsmonitoring_sleep_record = 2131820784;

    public static final int bsmonitoring_sleep_time;

    /**
     * swim (786), switching_devices (787) and taichi (788) are blank. swim sorts before switching
     * because 'm' sorts before 't' after "swi".
     */
    public static final int bsmonitoring_swim;

    public static final int bsmonitoring_switching_devices;

    public static final int bsmonitoring_taichi;

    /**
     * The base-then-tip alternation seen with bs_extremely_ appears again here.
     * temperature_is_too_high is blank at 789 with its literal tip at 790, and
     * temperature_is_too_low is blank at 791 with its tip at 792.
     */
    public static final int bsmonitoring_temperature_is_too_high;

    public static final int bsmonitoring_temperature_is_too_high_tip = 2131820790;

    public static final int bsmonitoring_temperature_is_too_low;

    public static final int bsmonitoring_temperature_is_too_low_tip = 2131820792;

    /**
     * time (793), timeslot (794), today_status (796), walk (797) and walk_quickly (798) are blank.
     * today_clock_in (795), walk_slowly (799) and yes (800) are literals. yes closes the
     * bsmonitoring_ names.
     */
    public static final int bsmonitoring_time;

    public static final int bsmonitoring_timeslot;

    public static final int bsmonitoring_today_clock_in = 2131820795;

    public static final int bsmonitoring_today_status;

    public static final int bsmonitoring_walk;

    public static final int bsmonitoring_walk_quickly;

    public static final int bsmonitoring_walk_slowly = 2131820799;

    public static final int bsmonitoring_yes = 2131820800;

    /**
     * cancel (2131820801) follows bsmonitoring_yes because 'b' sorts before 'c'. common_cancel
     * (833) and ysf_cancel (1792) are different fields with different values, so each caller gets
     * the one it names.
     */
    public static final int cancel = 2131820801;

    /**
     * cgms_feature_title (802) sorts before character_counter_content_description (803) because
     * 'g' sorts before 'h'. The three character_counter_ names run 803 to 805.
     */
    public static final int cgms_feature_title = 2131820802;

    public static final int character_counter_content_description = 2131820803;

    public static final int character_counter_overflowed_content_description = 2131820804;

    public static final int character_counter_pattern = 2131820805;

    /**
     * chart_noData (806) keeps its place from "chart" following "chara". The uppercase D inside
     * the name never decides its position, because earlier characters already differ.
     */
    public static final int chart_noData = 2131820806;

    public static final int check_wifi_notice = 2131820807;

    public static final int chip_text = 2131820808;

    public static final int clear_text_end_icon_content_description = 2131820809;

    /**
     * The common_ names run from 2131820810 to 2131820881, seventy-two names with no step skipped.
     * Twelve of them are blank and get their values in the static block.
     */
    public static final int common_abnormal = 2131820810;

    public static final int common_agp_atlas = 2131820811;

    public static final int common_agp_explain = 2131820812;

    public static final int common_agree = 2131820813;

    public static final int common_be_overdue_log_in_again = 2131820814;

    public static final int common_ble_connect_fail = 2131820815;

    public static final int common_ble_connect_success = 2131820816;

    /**
     * common_ble_connected (817) and common_ble_connecting (818) are blank. "connecte" sorts
     * before "connecti", so the past form takes the lower value.
     */
    public static final int common_ble_connected;

    public static final int common_ble_connecting;

    /**
     * ble_not_found (819) and ble_scanning (820) are literals. The blank ble_unconnected (821)
     * follows them because 'u' sorts after 's'.
     */
    public static final int common_ble_not_found = 2131820819;

    public static final int common_ble_scanning = 2131820820;

    public static final int common_ble_unconnected;

    public static final int common_breakfast = 2131820822;

    public static final int common_bs_event_num = 2131820823;

    public static final int common_bs_event_num_explain = 2131820824;

    /**
     * common_bs_high (825) and common_bs_lower (826) are blank. bs_range_explain (827) follows
     * because the letters after "bs_" run h, l, r.
     */
    public static final int common_bs_high;

    public static final int common_bs_lower;

    public static final int common_bs_range_explain = 2131820827;

    public static final int common_bs_range_time = 2131820828;

    public static final int common_bs_uit = 2131820829;

    public static final int common_bs_wave = 2131820830;

    public static final int common_bs_wave_explain = 2131820831;

    /**
     * common_camera (832) and common_cancel (833) are blank. "cam" sorts before "can", and
     * common_confirm (834) resumes the literals.
     */
    public static final int common_camera;

    public static final int common_cancel;

    public static final int common_confirm = 2131820834;

    public static final int common_connect_fail = 2131820835;

    public static final int common_connection_code_error = 2131820836;

    public static final int common_current_day_not_data = 2131820837;

    public static final int common_daily_bs = 2131820838;

    public static final int common_daily_trend_chart = 2131820839;

    public static final int common_dinner = 2131820840;

    /**
     * The five errcode_ names take 841 to 845 as cancel, deny, success, unknown, unsupported.
     * "unk" sorts before "uns".
     */
    public static final int common_errcode_cancel = 2131820841;

    public static final int common_errcode_deny = 2131820842;

    public static final int common_errcode_success = 2131820843;

    public static final int common_errcode_unknown = 2131820844;

    public static final int common_errcode_unsupported = 2131820845;

    /**
     * export_data_need_password (846) precedes export_log (847) and export_log_prompt (848),
     * because 'd' sorts before 'l' and a prefix sorts first.
     */
    public static final int common_export_data_need_password = 2131820846;

    public static final int common_export_log = 2131820847;

    public static final int common_export_log_prompt = 2131820848;

    public static final int common_extra_meals = 2131820849;

    /**
     * extra_meals1 (850) is blank and follows extra_meals (849), because the digit only extends
     * the shorter name. common_finish (851) comes next.
     */
    public static final int common_extra_meals1;

    public static final int common_finish = 2131820851;

    /**
     * common_i_know (852) is blank. It precedes input_connect_code (853) because '_' (0x5F) sorts
     * below 'n'.
     */
    public static final int common_i_know;

    public static final int common_input_connect_code = 2131820853;

    public static final int common_input_export_password = 2131820854;

    public static final int common_input_remark = 2131820855;

    public static final int common_is_export_data = 2131820856;

    public static final int common_jump = 2131820857;

    public static final int common_know = 2131820858;

    /**
     * common_loading (859) is blank and precedes login_agreement (860), since 'a' sorts before 'g'
     * after "lo".
     */
    public static final int common_loading;

    public static final int common_login_agreement = 2131820860;

    public static final int common_lunch = 2131820861;

    public static final int common_modify_password = 2131820862;

    public static final int common_new_version = 2131820863;

    public static final int common_no = 2131820864;

    public static final int common_no_data = 2131820865;

    /**
     * common_nofity_permission_is_enable (866) precedes common_notify_permission_not_enable (867)
     * because 'f' sorts before 't' in the fourth letter. The names are used as spelled.
     */
    public static final int common_nofity_permission_is_enable = 2131820866;

    public static final int common_notify_permission_not_enable = 2131820867;

    /**
     * common_photo_album (868) is blank and sits between no data related notify entries and
     * privacy_policy (869), since "ph" sorts before "pr".
     */
    public static final int common_photo_album;

    public static final int common_privacy_policy = 2131820869;

    public static final int common_pwd_incorrect = 2131820870;

    public static final int common_refuse = 2131820871;

    public static final int common_same_type_clock_in_one = 2131820872;

    /**
     * common_sensor_init_reminder (873) is blank. It sorts before set_remark (874) because 'n'
     * sorts before 't'.
     */
    public static final int common_sensor_init_reminder;

    public static final int common_set_remark = 2131820874;

    public static final int common_start_app = 2131820875;

    public static final int common_the_day_before = 2131820876;

    public static final int common_the_next_day = 2131820877;

    public static final int common_update_now = 2131820878;

    public static final int common_use_agreement = 2131820879;

    /**
     * common_warmTime (880) follows use_agreement because 'w' sorts after 'u'. common_yes (881) is
     * the last common_ value.
     */
    public static final int common_warmTime = 2131820880;

    public static final int common_yes = 2131820881;

    public static final int csc_notification_action_disconnect = 2131820882;

    /**
     * cv_app_name (2131820883) is the last value before the sequence jumps. The next entry holds
     * 2131821003, 120 higher, so no field here holds a value in between.
     */
    public static final int cv_app_name = 2131820883;

    public static final int default_filedownloader_notification_content = 2131821003;

    public static final int default_filedownloader_notification_title = 2131821004;

    /**
     * The dfu_ names run from 2131821005 to 2131821031, twenty-seven names with no step skipped
     * and no blank fields.
     */
    public static final int dfu_action_abort = 2131821005;

    public static final int dfu_channel_description = 2131821006;

    public static final int dfu_channel_name = 2131821007;

    /**
     * status_aborted (1008) and status_aborted_msg (1009) precede status_aborting (1010), because
     * "aborte" sorts before "aborti" and a prefix comes before its _msg extension.
     */
    public static final int dfu_status_aborted = 2131821008;

    public static final int dfu_status_aborted_msg = 2131821009;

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

    public static final int dfu_status_initializing = 2131821021;

    public static final int dfu_status_starting = 2131821022;

    public static final int dfu_status_starting_msg = 2131821023;

    public static final int dfu_status_switching_to_dfu = 2131821024;

    public static final int dfu_status_switching_to_dfu_msg = 2131821025;

    public static final int dfu_status_uploading = 2131821026;

    public static final int dfu_status_uploading_msg = 2131821027;

    /**
     * uploading (1026), uploading_msg (1027) and uploading_part (1028) follow the prefix rule,
     * then '_m' before '_p'.
     */
    public static final int dfu_status_uploading_part = 2131821028;

    public static final int dfu_status_validating = 2131821029;

    public static final int dfu_status_validating_msg = 2131821030;

    public static final int dfu_unknown_name = 2131821031;

    /**
     * download_fail (1032) precedes downloading (1033) because '_' sorts before 'i'. The next
     * value, 2131821135, is 102 higher.
     */
    public static final int download_fail = 2131821032;

    public static final int downloading = 2131821033;

    public static final int error_icon_content_description = 2131821135;

    public static final int exposed_dropdown_menu_content_description = 2131821136;

    public static final int fab_transformation_scrim_behavior = 2131821137;

    public static final int fab_transformation_sheet_behavior = 2131821138;

    /**
     * fri (1139) sits between the fab_ names and gls_progress_zero. The short weekday names are
     * placed by spelling: mon 1284, sat 1654, sun 1687, thu 1690, tue 1693 and wed 1732.
     */
    public static final int fri = 2131821139;

    public static final int gls_progress_zero = 2131821140;

    public static final int hide_bottom_view_on_scroll_behavior = 2131821141;

    /**
     * The hms_ names run from 2131821142 to 2131821167, twenty-six names without a skipped step.
     * hms_abort precedes hms_abort_message as its prefix.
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

    public static final int hms_is_spoof = 2131821156;

    public static final int hms_push_channel = 2131821157;

    public static final int hms_push_google = 2131821158;

    public static final int hms_push_vmall = 2131821159;

    public static final int hms_retry = 2131821160;

    public static final int hms_spoof_hints = 2131821161;

    /**
     * hms_update (1162) heads update_continue, update_message, update_message_new, update_nettype
     * and update_title (1163 to 1167). message precedes message_new as its prefix.
     */
    public static final int hms_update = 2131821162;

    public static final int hms_update_continue = 2131821163;

    public static final int hms_update_message = 2131821164;

    public static final int hms_update_message_new = 2131821165;

    public static final int hms_update_nettype = 2131821166;

    public static final int hms_update_title = 2131821167;

    /**
     * icon_content_description (1168), install (1169) and item_view_role_description (1170) order
     * by second letter: c, n, t. This install entry is separate from hms_install (1154).
     */
    public static final int icon_content_description = 2131821168;

    public static final int install = 2131821169;

    public static final int item_view_role_description = 2131821170;

    /**
     * The four jg_channel_name_p_ entries take 1171 to 1174 as default, high, low, min. After
     * 2131821174 the sequence jumps by 82 to 2131821256.
     */
    public static final int jg_channel_name_p_default = 2131821171;

    public static final int jg_channel_name_p_high = 2131821172;

    public static final int jg_channel_name_p_low = 2131821173;

    public static final int jg_channel_name_p_min = 2131821174;

    public static final int material_clock_display_divider = 2131821256;

    public static final int material_clock_toggle_content_description = 2131821257;

    public static final int material_hour_selection = 2131821258;

    public static final int material_hour_suffix = 2131821259;

    public static final int material_minute_selection = 2131821260;

    public static final int material_minute_suffix = 2131821261;

    /**
     * The five material_motion_easing_ names take 1262 to 1266 as accelerated, decelerated,
     * emphasized, linear, standard.
     */
    public static final int material_motion_easing_accelerated = 2131821262;

    public static final int material_motion_easing_decelerated = 2131821263;

    public static final int material_motion_easing_emphasized = 2131821264;

    public static final int material_motion_easing_linear = 2131821265;

    public static final int material_motion_easing_standard = 2131821266;

    public static final int material_slider_range_end = 2131821267;

    public static final int material_slider_range_start = 2131821268;

    /**
     * The material_timepicker_ names take 1269 to 1275: am, clock_mode_description, hour, minute,
     * pm, select_time, text_input_mode_description.
     */
    public static final int material_timepicker_am = 2131821269;

    public static final int material_timepicker_clock_mode_description = 2131821270;

    public static final int material_timepicker_hour = 2131821271;

    public static final int material_timepicker_minute = 2131821272;

    public static final int material_timepicker_pm = 2131821273;

    public static final int material_timepicker_select_time = 2131821274;

    public static final int material_timepicker_text_input_mode_description = 2131821275;

    /**
     * The md_ labels run from 2131821276 to 2131821283. md_storage_perm_error sorts after
     * presets_label because 's' sorts after 'p'.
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
     * mon (1284) precedes the mtrl_ names because 'o' sorts before 't'. The mtrl_ names then run
     * from 2131821285 to 2131821319.
     */
    public static final int mon = 2131821284;

    public static final int mtrl_badge_numberless_content_description = 2131821285;

    public static final int mtrl_chip_close_icon_content_description = 2131821286;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131821287;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131821288;

    /**
     * mtrl_picker_a11y_next_month (1289) sorts before mtrl_picker_announce_current_selection
     * (1291) because the digit '1' (0x31) is below every letter. Digits inside a name therefore
     * pull it forward.
     */
    public static final int mtrl_picker_a11y_next_month = 2131821289;

    public static final int mtrl_picker_a11y_prev_month = 2131821290;

    public static final int mtrl_picker_announce_current_selection = 2131821291;

    public static final int mtrl_picker_cancel = 2131821292;

    public static final int mtrl_picker_confirm = 2131821293;

    public static final int mtrl_picker_date_header_selected = 2131821294;

    public static final int mtrl_picker_date_header_title = 2131821295;

    public static final int mtrl_picker_date_header_unselected = 2131821296;

    public static final int mtrl_picker_day_of_week_column_header = 2131821297;

    /**
     * invalid_format (1298), invalid_format_example (1299) and invalid_format_use (1300) precede
     * invalid_range (1301), because 'f' sorts before 'r'.
     */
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

    /**
     * new_folder (1320), no_storage_permission (1321) and notice (1322) order as "ne" < "no_" <
     * "not".
     */
    public static final int new_folder = 2131821320;

    public static final int no_storage_permission = 2131821321;

    public static final int notice = 2131821322;

    /**
     * password_toggle_content_description (1323) precedes the path_password_ names (1324 to 1327)
     * because "pas" sorts before "pat".
     */
    public static final int password_toggle_content_description = 2131821323;

    public static final int path_password_eye = 2131821324;

    public static final int path_password_eye_mask_strike_through = 2131821325;

    public static final int path_password_eye_mask_visible = 2131821326;

    public static final int path_password_strike_through = 2131821327;

    /**
     * permission_camera is the only blank outside the bsmonitoring_ and common_ names. The static
     * block sets it to 2131821328, between path_password_strike_through (1327) and
     * permission_storage (1329).
     */
    public static final int permission_camera;

    /**
     * permission_storage holds 2131821329. The next value, 2131821583, is 254 higher, the largest
     * jump in the table.
     */
    public static final int permission_storage = 2131821329;

    public static final int pickerview_cancel = 2131821583;

    /**
     * The pickerview_ entries (1583 to 1590) run cancel, day, hours, minutes, month, seconds,
     * submit, year. "min" sorts before "mon".
     */
    public static final int pickerview_day = 2131821584;

    public static final int pickerview_hours = 2131821585;

    public static final int pickerview_minutes = 2131821586;

    public static final int pickerview_month = 2131821587;

    public static final int pickerview_seconds = 2131821588;

    public static final int pickerview_submit = 2131821589;

    public static final int pickerview_year = 2131821590;

    /**
     * The picture_ names run from 2131821591 to 2131821651, sixty-one names without a skipped
     * step. "pickerview" precedes "picture" because 'k' sorts before 't'.
     */
    public static final int picture_all_audio = 2131821591;

    public static final int picture_audio = 2131821592;

    public static final int picture_audio_empty = 2131821593;

    public static final int picture_audio_error = 2131821594;

    public static final int picture_camera = 2131821595;

    /**
     * camera_roll (1596) precedes camera_roll_num (1597) as its prefix. The same rule places done
     * (1606) before done_front_num (1607).
     */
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

    public static final int push_cat_body = 2131821652;

    public static final int push_cat_head = 2131821653;

    /**
     * sat holds 2131821654. The next entry, scankit_confirm, holds 2131821660, a step of six
     * instead of one.
     */
    public static final int sat = 2131821654;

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
     * The srl_ names take 1669 to 1685. The footer_ names (1671 to 1677) come before the header_
     * names (1678 to 1685) because 'f' sorts before 'h'.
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

    public static final int srl_header_secondary = 2131821684;

    public static final int srl_header_update = 2131821685;

    public static final int status_bar_notification_info_overflow = 2131821686;

    /**
     * sun (1687) precedes sure (1688) because 'n' sorts before 'r'. system_default_channel (1689)
     * follows.
     */
    public static final int sun = 2131821687;

    public static final int sure = 2131821688;

    public static final int system_default_channel = 2131821689;

    public static final int thu = 2131821690;

    public static final int titlebar_search_hint = 2131821691;

    public static final int toast_download_apk = 2131821692;

    public static final int tue = 2131821693;

    public static final int uart_notification_connected_message = 2131821694;

    public static final int uart_notification_scanning_message = 2131821695;

    public static final int ucrop_crop = 2131821696;

    public static final int ucrop_gif_tag = 2131821697;

    public static final int ucrop_label_edit_photo = 2131821698;

    public static final int ucrop_label_original = 2131821699;

    public static final int ucrop_menu_crop = 2131821700;

    public static final int ucrop_rotate = 2131821701;

    public static final int ucrop_scale = 2131821702;

    /**
     * The update_ names (1703 to 1706) precede the upsdk_ names (1707 to 1729) because "upd" sorts
     * before "ups".
     */
    public static final int update_cancel = 2131821703;

    public static final int update_content = 2131821704;

    public static final int update_now = 2131821705;

    public static final int update_title = 2131821706;

    /**
     * The upsdk_ names span 2131821707 to 2131821729, twenty-three names. upsdk_storage_utils
     * precedes upsdk_store_url because "storag" sorts before "store".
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
     * versionName holds 2131821730 and wed holds 2131821732, a step of two. The uppercase N inside
     * the name does not affect its place after the upsdk_ names.
     */
    public static final int versionName = 2131821730;

    public static final int wed = 2131821732;

    /**
     * The xpopup_ names take 1733 to 1738, and ysf_abandon_edit starts at 1739 right after. 'x'
     * sorts before 'y'.
     */
    public static final int xpopup_cancel = 2131821733;

    public static final int xpopup_image_not_exist = 2131821734;

    public static final int xpopup_ok = 2131821735;

    public static final int xpopup_save = 2131821736;

    public static final int xpopup_saved_fail = 2131821737;

    public static final int xpopup_saved_to_gallery = 2131821738;

    /**
     * The ysf_ names span 2131821739 to 2131822140. That is 402 values for 401 names, because one
     * step of two occurs near ysf_submit_ing_str.
     */
    public static final int ysf_abandon_edit = 2131821739;

    public static final int ysf_activity_file_download = 2131821740;

    public static final int ysf_activity_leave_message_detail = 2131821741;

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
     * The ysf_audio_ names order by the word after "audio_": current_mode, is_playing, play_by,
     * record, switch, translate, under. ysf_audio_translate (1769) precedes its _failed and
     * _to_text_failed extensions.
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

    /**
     * ysf_copy_phone_error_str (1805), ysf_copy_phone_str (1806) and ysf_copy_phone_success_str
     * (1807) order by "e" < "st" < "su".
     */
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

    /**
     * ysf_evaluation_time_out (1867) precedes ysf_evaluation_timeout (1868) because '_' sorts
     * before 'o'. These are two fields with distinct values, so a caller must use the exact name.
     */
    public static final int ysf_evaluation_timeout = 2131821868;

    public static final int ysf_evaluation_tips = 2131821869;

    public static final int ysf_evaluation_unresolve = 2131821870;

    public static final int ysf_exceed_limit_str = 2131821871;

    /**
     * ysf_file_Cancel (1872) starts a run of capitalized suffixes up to ysf_file_UpOneLevel
     * (1883). All of them sort ahead of ysf_file_download (1884) because uppercase letters come
     * before lowercase.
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
     * ysf_friday_str holds 2131821898. The ysf_ weekday names sit by spelling: monday 1962,
     * saturday 2063, sunday 2100, thursday 2103, tuesday 2106, wednesday 2124.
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
     * The ysf_ptr_ names take 2031 to 2041. load_completed, load_failed and load_succeed precede
     * loading because '_' sorts before 'i'.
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

    public static final int ysf_state_cannot_evaluation = 2131822097;

    /**
     * ysf_submit_ing_str holds 2131822099, two above ysf_state_cannot_evaluation at 2131822097.
     * This is the one place in the ysf_ run where the step is not one.
     */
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

    public static final int ysf_work_sheet_status_done = 2131822133;

    public static final int ysf_work_sheet_status_ing = 2131822134;

    public static final int ysf_work_sheet_status_turn_down = 2131822135;

    public static final int ysf_work_sheet_status_un_process = 2131822136;

    public static final int ysf_work_sheet_tmp_id_empty = 2131822137;

    public static final int ysf_work_sheet_type_str = 2131822138;

    public static final int ysf_yes = 2131822139;

    /**
     * This is the highest literal, 2131822140. It sits 15,661,507 below Integer.MAX_VALUE
     * (2147483647), so every value here fits in an int without overflow.
     */
    public static final int ysf_yesterday_str = 2131822140;

    static {
        // These assignments run once, when the class is first initialized. Each blank final
        // declared above must be assigned exactly once here: dropping a line or repeating one is a
        // compile error. Each value fills the slot its name holds in the sorted table.
        bsmonitoring_begin_time = 2131820597;
        bsmonitoring_body_status = 2131820605;
        bsmonitoring_breakfast = 2131820606;
        bsmonitoring_bs_add_drug = 2131820607;
        bsmonitoring_bs_add_injection_info = 2131820608;
        bsmonitoring_bs_danwei = 2131820610;
        bsmonitoring_bs_drug_clock_in = 2131820611;
        bsmonitoring_bs_drug_dose = 2131820612;
        bsmonitoring_bs_drug_name = 2131820615;
        bsmonitoring_bs_extremely_high = 2131820617;
        bsmonitoring_bs_extremely_low = 2131820619;
        bsmonitoring_bs_index = 2131820622;
        bsmonitoring_bs_input_drug_dose = 2131820623;
        bsmonitoring_bs_insulin_clock_in = 2131820625;
        bsmonitoring_bs_piece = 2131820628;
        bsmonitoring_bs_reduce_drug = 2131820629;
        bsmonitoring_bs_reduce_injection_info = 2131820630;
        bsmonitoring_bs_select_drug_name = 2131820634;
        bsmonitoring_bs_share_long_pictures_bottom_desc1 = 2131820635;
        bsmonitoring_bs_share_long_pictures_bottom_desc2 = 2131820636;
        bsmonitoring_bs_share_long_pictures_save_success = 2131820637;
        bsmonitoring_bs_share_long_pictures_title1 = 2131820638;
        bsmonitoring_bs_share_long_pictures_title2 = 2131820639;
        bsmonitoring_bs_update_time = 2131820642;
        bsmonitoring_burn_calories = 2131820643;
        // 2131820646 falls between calibration (645) and change_device (647), matching where the
        // declaration sits by name.
        bsmonitoring_cannot_be_greater_than_the_current_time = 2131820646;
        bsmonitoring_click_connect_sensor = 2131820648;
        bsmonitoring_clock_tip1 = 2131820650;
        bsmonitoring_clock_tip2 = 2131820651;
        bsmonitoring_connect_new_sensor = 2131820652;
        bsmonitoring_daily_bs_curve = 2131820654;
        bsmonitoring_days_reminder = 2131820659;
        bsmonitoring_diet = 2131820660;
        bsmonitoring_dinner = 2131820661;
        bsmonitoring_dinner_time = 2131820662;
        bsmonitoring_dinner_type = 2131820663;
        bsmonitoring_dose = 2131820664;
        bsmonitoring_end_time = 2131820665;
        bsmonitoring_end_time_cannot_be_less_than_begin_time = 2131820666;
        // finger_blood takes 2131820668, one below the literal finger_blood_calibration at 669.
        // Its _time and _value siblings below take 672 and 673.
        bsmonitoring_finger_blood = 2131820668;
        bsmonitoring_finger_blood_time = 2131820672;
        bsmonitoring_finger_blood_value = 2131820673;
        bsmonitoring_food_name = 2131820675;
        bsmonitoring_get_up_time = 2131820677;
        bsmonitoring_getup_time_more_than_sleep_time_two_days = 2131820678;
        bsmonitoring_getup_time_not_less_than_sleep_time = 2131820679;
        bsmonitoring_glucose_target_area_time = 2131820680;
        bsmonitoring_health_status_angry = 2131820683;
        bsmonitoring_health_status_happy = 2131820685;
        bsmonitoring_health_status_sad = 2131820687;
        bsmonitoring_health_status_sickness = 2131820688;
        bsmonitoring_health_status_tired = 2131820689;
        // 2131820694 places hour_for_recent directly before hour_six (695), as "for" sorts before
        // "six".
        bsmonitoring_hour_for_recent = 2131820694;
        bsmonitoring_in_data_synchronization_one_moment_please = 2131820700;
        bsmonitoring_injection_time = 2131820701;
        bsmonitoring_injection_time_slot = 2131820702;
        bsmonitoring_input_correct_finger_blood_value = 2131820705;
        bsmonitoring_insulin = 2131820707;
        bsmonitoring_insulin_dose = 2131820708;
        bsmonitoring_insulin_name = 2131820709;
        bsmonitoring_jogging = 2131820713;
        bsmonitoring_lunch = 2131820717;
        bsmonitoring_manual_connect_sensor = 2131820718;
        bsmonitoring_medication = 2131820723;
        bsmonitoring_medication_time = 2131820725;
        bsmonitoring_medication_time_slot = 2131820726;
        bsmonitoring_motion = 2131820729;
        bsmonitoring_motion_dur = 2131820731;
        bsmonitoring_motion_type = 2131820734;
        bsmonitoring_name = 2131820735;
        bsmonitoring_name_of_oral_drug = 2131820736;
        bsmonitoring_number_of_warning = 2131820741;
        bsmonitoring_other = 2131820742;
        bsmonitoring_record_time = 2131820747;
        // These five select_ values, 758, 759, 760, 762 and 765 (after 21318207), fill the holes
        // among the literal select_ entries declared above.
        bsmonitoring_select_injection_time_slot = 2131820758;
        bsmonitoring_select_insulin_dose = 2131820759;
        bsmonitoring_select_medication_dose = 2131820760;
        bsmonitoring_select_medication_time_slot = 2131820762;
        bsmonitoring_select_or_input_insulin_name = 2131820765;
        // The sensor_ blanks get 770, 772, 773, 775, 777 and 778 (after 21318207). The literal
        // sensor_ entries hold the values in between.
        bsmonitoring_sensor_disconnect = 2131820770;
        bsmonitoring_sensor_init = 2131820772;
        bsmonitoring_sensor_invalid = 2131820773;
        bsmonitoring_sensor_not_click_connect = 2131820775;
        bsmonitoring_sensor_not_connect_please_check = 2131820777;
        bsmonitoring_sensor_reconnect = 2131820778;
        bsmonitoring_sleep = 2131820781;
        bsmonitoring_sleep_time = 2131820785;
        bsmonitoring_swim = 2131820786;
        bsmonitoring_switching_devices = 2131820787;
        bsmonitoring_taichi = 2131820788;
        bsmonitoring_temperature_is_too_high = 2131820789;
        bsmonitoring_temperature_is_too_low = 2131820791;
        bsmonitoring_time = 2131820793;
        bsmonitoring_timeslot = 2131820794;
        bsmonitoring_today_status = 2131820796;
        bsmonitoring_walk = 2131820797;
        bsmonitoring_walk_quickly = 2131820798;
        // The twelve common_ blanks start here and run through 2131820873. The block assigns them
        // after all bsmonitoring_ entries, which matches the declaration order.
        common_ble_connected = 2131820817;
        common_ble_connecting = 2131820818;
        common_ble_unconnected = 2131820821;
        common_bs_high = 2131820825;
        common_bs_lower = 2131820826;
        common_camera = 2131820832;
        common_cancel = 2131820833;
        common_extra_meals1 = 2131820850;
        common_i_know = 2131820852;
        common_loading = 2131820859;
        common_photo_album = 2131820868;
        common_sensor_init_reminder = 2131820873;
        // permission_camera gets 2131821328, the last assignment in the block. Every other value
        // here is below 2131820874.
        permission_camera = 2131821328;
    }

    // Strings its callers read that the table above lacks (pinned to their values in public_lib1.xml).
    public static final int personalcenter_age1 = R.string.personalcenter_age1;
    /**
     * Like the entry above it, this field takes whatever R.string holds under the same name. R
     * must be a type in package unnamed, since the file has no imports and declares no nested R.
     * Whether callers copy the number at compile time depends on whether that R.string field is
     * itself a constant.
     */
    public static final int personalcenter_bs_alarm_repeat_reminders = R.string.personalcenter_bs_alarm_repeat_reminders;
    public static final int personalcenter_bs_alarm_repeat_reminders_tip = R.string.personalcenter_bs_alarm_repeat_reminders_tip;
    public static final int personalcenter_bs_alarm_repeat_reminders_unit = R.string.personalcenter_bs_alarm_repeat_reminders_unit;
    public static final int personalcenter_bs_alarm_snooze_interval = R.string.personalcenter_bs_alarm_snooze_interval;
    public static final int personalcenter_bs_alarm_snooze_interval_tip = R.string.personalcenter_bs_alarm_snooze_interval_tip;
    public static final int personalcenter_bs_alarm_snooze_interval_unit = R.string.personalcenter_bs_alarm_snooze_interval_unit;
    /**
     * The personalcenter_ names keep the byte order used by the rest of the table:
     * bs_alarm_snooze_interval_unit precedes clock_set_success, and custom precedes
     * event_not_empty.
     */
    public static final int personalcenter_clock_set_success = R.string.personalcenter_clock_set_success;
    public static final int personalcenter_custom = R.string.personalcenter_custom;
    public static final int personalcenter_event_not_empty = R.string.personalcenter_event_not_empty;
    public static final int personalcenter_everyday = R.string.personalcenter_everyday;
    public static final int personalcenter_frequency_not_empty = R.string.personalcenter_frequency_not_empty;
    public static final int personalcenter_height = R.string.personalcenter_height;
    /**
     * once follows height and precedes please_select by spelling. Its numeric value is not written
     * here, so its place in the value sequence cannot be checked from this table.
     */
    public static final int personalcenter_once = R.string.personalcenter_once;
    public static final int personalcenter_please_select = R.string.personalcenter_please_select;
    public static final int personalcenter_reminder_style_not_empty = R.string.personalcenter_reminder_style_not_empty;
    public static final int personalcenter_time_not_empty = R.string.personalcenter_time_not_empty;
    public static final int personalcenter_vibrator = R.string.personalcenter_vibrator;
    public static final int personalcenter_voice = R.string.personalcenter_voice;
    /**
     * This is the last field. Static initializers and field initializers run in textual order, so
     * the personalcenter_ copies are made after the static block has assigned the blank fields
     * above.
     */
    public static final int personalcenter_weight = R.string.personalcenter_weight;
}
