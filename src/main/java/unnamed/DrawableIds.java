/*
 * Holds named int identifiers so other code can refer to each one by name rather than by number.
 * Every member is a public static final int set from a literal. That makes each one a compile-time
 * constant: the Java compiler copies its number into every class that reads it, and it can serve
 * as a switch case label. From top to bottom the values rise strictly, in the same order in which
 * the names sort, so no two constants share a value. Nothing here is computed or changed at run
 * time.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would hold no state, because every member is static.
 */
public final class DrawableIds {
   /**
    * Because these are constant variables, a changed number here does not reach classes already
    * compiled against the old one. Those classes keep the old value inlined until they are rebuilt
    * too.
    */
   public static final int agree_checked = 2131623936;
   public static final int agree_unchecked = 2131623937;
   public static final int alarm = 2131623938;
   public static final int appupdate_delete = 2131623939;
   public static final int appupdate_img = 2131623940;
   /**
    * The 17 arrow_ constants, from arrow_bs_rd to arrow_up, run without a break from 2131623941 to
    * 2131623957, each one higher than the line before.
    */
   public static final int arrow_bs_rd = 2131623941;
   public static final int arrow_bs_rr = 2131623942;
   public static final int arrow_bs_sd = 2131623943;
   public static final int arrow_bs_stable = 2131623944;
   public static final int arrow_bs_syrg = 2131623945;
   public static final int arrow_double_down = 2131623946;
   public static final int arrow_double_up = 2131623947;
   public static final int arrow_down = 2131623948;
   public static final int arrow_right = 2131623949;
   public static final int arrow_right_h = 2131623950;
   public static final int arrow_right_n = 2131623951;
   public static final int arrow_single_down = 2131623952;
   public static final int arrow_single_downright = 2131623953;
   public static final int arrow_single_right = 2131623954;
   public static final int arrow_single_up = 2131623955;
   public static final int arrow_single_upright = 2131623956;
   public static final int arrow_up = 2131623957;
   public static final int be_extra_meal = 2131623958;
   /**
    * The seven behavior_ constants, 2131623959 to 2131623965, use the suffixes health, insulin,
    * meal, medicine, sleep, sport and sugar in that order. The dialog_ and home_icon_ blocks below
    * repeat those seven suffixes in the same order, and each block is also consecutive. Matching
    * entries therefore sit at the same offset from their block's first value: behavior_sleep is
    * behavior_health + 4, and home_icon_sleep is home_icon_health + 4.
    */
   public static final int behavior_health = 2131623959;
   public static final int behavior_insulin = 2131623960;
   public static final int behavior_meal = 2131623961;
   public static final int behavior_medicine = 2131623962;
   public static final int behavior_sleep = 2131623963;
   public static final int behavior_sport = 2131623964;
   public static final int behavior_sugar = 2131623965;
   /**
    * The bg_ values are not contiguous. bg_breakfast is 2131623968 while bg_day_night is
    * 2131623970, and no constant here equals 2131623969. A bg_ value cannot be derived by adding
    * an offset to bg_after_meal.
    */
   public static final int bg_after_meal = 2131623966;
   public static final int bg_before_sleep = 2131623967;
   public static final int bg_breakfast = 2131623968;
   public static final int bg_day_night = 2131623970;
   public static final int bg_dinner = 2131623971;
   public static final int bg_empty = 2131623972;
   public static final int bg_extra_meal = 2131623973;
   public static final int bg_glucose_value = 2131623974;
   public static final int bg_lunch = 2131623976;
   public static final int bg_monitor_top = 2131623977;
   public static final int bg_reminder_dialog = 2131623978;
   public static final int ble_connecting = 2131623979;
   /**
    * The six body_ constants are consecutive, 2131623980 to 2131623985.
    */
   public static final int body_drink = 2131623980;
   public static final int body_fall_ill = 2131623981;
   public static final int body_happy = 2131623982;
   public static final int body_lose = 2131623983;
   public static final int body_other = 2131623984;
   public static final int body_pressure = 2131623985;
   /**
    * The thirteen common_ constants run consecutively from 2131623995 to 2131624007.
    */
   public static final int common_arrow_left_green = 2131623995;
   public static final int common_arrow_right_green = 2131623996;
   public static final int common_back_black = 2131623997;
   public static final int common_btn_back_left = 2131623998;
   public static final int common_btn_back_right = 2131623999;
   public static final int common_btn_close = 2131624000;
   public static final int common_dailybs_calendar_white = 2131624001;
   public static final int common_explain_bg = 2131624002;
   public static final int common_icon_no_data = 2131624003;
   public static final int common_icon_pills = 2131624004;
   public static final int common_icon_sleep = 2131624005;
   public static final int common_icon_tips = 2131624006;
   public static final int common_not_set_alarm_clock = 2131624007;
   public static final int daily_sugar = 2131624008;
   /**
    * From delete at 2131624019 through down_back at 2131624030, twelve constants take consecutive
    * values.
    */
   public static final int delete = 2131624019;
   public static final int dialog_health = 2131624020;
   public static final int dialog_insulin = 2131624021;
   public static final int dialog_meal = 2131624022;
   public static final int dialog_medicine = 2131624023;
   public static final int dialog_sleep = 2131624024;
   public static final int dialog_sport = 2131624025;
   public static final int dialog_sugar = 2131624026;
   /**
    * dialogsleep and dialogsport are separate constants from dialog_sleep and dialog_sport. Their
    * values are 2131624027 and 2131624028, against 2131624024 and 2131624025, so the two spellings
    * are not interchangeable.
    */
   public static final int dialogsleep = 2131624027;
   public static final int dialogsport = 2131624028;
   public static final int dot_green = 2131624029;
   public static final int down_back = 2131624030;
   /**
    * The seven emoji_ constants are consecutive, 2131624054 to 2131624060.
    */
   public static final int emoji_body_state = 2131624054;
   public static final int emoji_drag = 2131624055;
   public static final int emoji_fingure = 2131624056;
   public static final int emoji_food = 2131624057;
   public static final int emoji_other = 2131624058;
   public static final int emoji_sleep = 2131624059;
   public static final int emoji_sport = 2131624060;
   public static final int error = 2131624061;
   public static final int gender_male = 2131624062;
   public static final int glucose_dynamic = 2131624064;
   public static final int home_btn_share = 2131624078;
   /**
    * The home_icon_ block runs from 2131624079 to 2131624085, directly after home_btn_share at
    * 2131624078.
    */
   public static final int home_icon_health = 2131624079;
   public static final int home_icon_insulin = 2131624080;
   public static final int home_icon_meal = 2131624081;
   public static final int home_icon_medicine = 2131624082;
   public static final int home_icon_sleep = 2131624083;
   public static final int home_icon_sport = 2131624084;
   public static final int home_icon_sugar = 2131624085;
   public static final int ic_launcher_cgm = 2131624086;
   public static final int icon_alarm_clock_red = 2131624088;
   public static final int icon_ble_connect = 2131624089;
   public static final int icon_ble_disconnect = 2131624090;
   public static final int icon_blodd = 2131624091;
   public static final int icon_boy = 2131624092;
   /**
    * The icon_bs_..._small values are unevenly spaced (2131624096, 2131624098, 2131624100,
    * 2131624105, 2131624107, 2131624116, 2131624118), so no fixed step leads from one to the next.
    */
   public static final int icon_bs_body_small = 2131624096;
   public static final int icon_bs_finger_blood_small = 2131624098;
   public static final int icon_bs_food_small = 2131624100;
   public static final int icon_bs_insulin_small = 2131624105;
   public static final int icon_bs_medication_small = 2131624107;
   public static final int icon_bs_sleep_small = 2131624116;
   public static final int icon_bs_sport_small = 2131624118;
   public static final int icon_circle = 2131624127;
   public static final int icon_clock_in_action = 2131624129;
   public static final int icon_close = 2131624131;
   public static final int icon_custom_mark_view_bg = 2131624132;
   public static final int icon_enter = 2131624134;
   public static final int icon_extend = 2131624139;
   public static final int icon_finger = 2131624141;
   public static final int icon_food = 2131624143;
   public static final int icon_fresh = 2131624145;
   public static final int icon_girl = 2131624146;
   public static final int icon_health = 2131624147;
   public static final int icon_help = 2131624148;
   public static final int icon_insulin = 2131624149;
   public static final int icon_link = 2131624150;
   public static final int icon_meal = 2131624151;
   public static final int icon_medicine = 2131624152;
   public static final int icon_mood = 2131624153;
   public static final int icon_needle = 2131624154;
   /**
    * The seven icon_record_ constants are consecutive, 2131624156 to 2131624162, with suffixes
    * fingerstick, insulin, meal, medicine, sleep, sport and state.
    */
   public static final int icon_record_fingerstick = 2131624156;
   public static final int icon_record_insulin = 2131624157;
   public static final int icon_record_meal = 2131624158;
   public static final int icon_record_medicine = 2131624159;
   public static final int icon_record_sleep = 2131624160;
   public static final int icon_record_sport = 2131624161;
   public static final int icon_record_state = 2131624162;
   public static final int icon_report = 2131624165;
   public static final int icon_rili = 2131624166;
   public static final int icon_scan = 2131624167;
   public static final int icon_sleep = 2131624169;
   public static final int icon_smile = 2131624170;
   public static final int icon_sport = 2131624171;
   public static final int icon_sugar = 2131624172;
   public static final int icon_unfold = 2131624173;
   public static final int icon_unlink = 2131624174;
   public static final int icon_video_play = 2131624176;
   public static final int icon_white_btn_back = 2131624177;
   public static final int icon_xietangtao = 2131624178;
   public static final int illustration_one = 2131624179;
   public static final int illustration_three = 2131624180;
   public static final int illustration_two = 2131624181;
   public static final int left_back = 2131624187;
   public static final int login_btn_back = 2131624189;
   public static final int logo = 2131624192;
   /**
    * The ten me_ constants (2131624193 to 2131624202) are followed directly by the five mine_
    * constants (2131624203 to 2131624207). So me_sex + 1 equals mine_about_us, and no boundary in
    * the numbers separates the two prefixes.
    */
   public static final int me_about = 2131624193;
   public static final int me_alarm = 2131624194;
   public static final int me_blood_glucose_param = 2131624195;
   public static final int me_care = 2131624196;
   public static final int me_device = 2131624197;
   public static final int me_export = 2131624198;
   public static final int me_help = 2131624199;
   public static final int me_notepad = 2131624200;
   public static final int me_set = 2131624201;
   public static final int me_sex = 2131624202;
   public static final int mine_about_us = 2131624203;
   public static final int mine_clock = 2131624204;
   public static final int mine_glucose_unit = 2131624205;
   public static final int mine_help = 2131624206;
   public static final int mine_set = 2131624207;
   public static final int no_data_hint = 2131624208;
   public static final int personalcenter_head_default = 2131624236;
   public static final int photo_select = 2131624266;
   public static final int pic_doctor = 2131624267;
   public static final int pic_launcher = 2131624269;
   public static final int profile_img_avatar_female = 2131624270;
   public static final int pwd_delete = 2131624271;
   /**
    * The seven record_ constants are consecutive, 2131624277 to 2131624283.
    */
   public static final int record_body_state = 2131624277;
   public static final int record_diet = 2131624278;
   public static final int record_drag = 2131624279;
   public static final int record_hemostasis = 2131624280;
   public static final int record_insulin = 2131624281;
   public static final int record_sleep = 2131624282;
   public static final int record_sport = 2131624283;
   public static final int ruler_arrow_down = 2131624284;
   public static final int scan_icon_scan_line = 2131624285;
   public static final int scan_icon_scanline = 2131624286;
   public static final int sex_female = 2131624292;
   public static final int sex_male = 2131624293;
   /**
    * The 25 sport_ constants run without a break from 2131624294 to 2131624318. Each one therefore
    * equals sport_badminton plus its position in the list; for example, sport_yoga is
    * sport_badminton + 24.
    */
   public static final int sport_badminton = 2131624294;
   public static final int sport_basketball = 2131624295;
   public static final int sport_bicycle = 2131624296;
   public static final int sport_care_children = 2131624297;
   public static final int sport_clean_up_house = 2131624298;
   public static final int sport_climb = 2131624299;
   public static final int sport_climb_stairs = 2131624300;
   public static final int sport_cook = 2131624301;
   public static final int sport_dance = 2131624302;
   public static final int sport_exercises = 2131624303;
   public static final int sport_football = 2131624304;
   public static final int sport_golf = 2131624305;
   public static final int sport_gym = 2131624306;
   public static final int sport_housework = 2131624307;
   public static final int sport_hurry = 2131624308;
   public static final int sport_ohter = 2131624309;
   public static final int sport_rope = 2131624310;
   public static final int sport_running = 2131624311;
   public static final int sport_swimming = 2131624312;
   public static final int sport_table = 2131624313;
   public static final int sport_tennis = 2131624314;
   public static final int sport_volley_ball = 2131624315;
   public static final int sport_walk = 2131624316;
   public static final int sport_work = 2131624317;
   public static final int sport_yoga = 2131624318;
   public static final int switch_full_screen = 2131624319;
   /**
    * Most tab_ names come in pairs where the _selected form is exactly one higher: tab_curve
    * 2131624320 and 2131624321, tab_daily 2131624322 and 2131624323, tab_report 2131624332 and
    * 2131624333. tab_me at 2131624324 has no _selected partner.
    */
   public static final int tab_curve = 2131624320;
   public static final int tab_curve_selected = 2131624321;
   public static final int tab_daily = 2131624322;
   public static final int tab_daily_selected = 2131624323;
   public static final int tab_me = 2131624324;
   public static final int tab_mine = 2131624325;
   public static final int tab_mine_selected = 2131624326;
   /**
    * tab_monitior_selected (2131624327) and tab_monitor_selected (2131624329) are distinct
    * constants. Only the latter equals tab_monitor + 1.
    */
   public static final int tab_monitior_selected = 2131624327;
   public static final int tab_monitor = 2131624328;
   public static final int tab_monitor_selected = 2131624329;
   public static final int tab_record = 2131624330;
   public static final int tab_record_selected = 2131624331;
   public static final int tab_report = 2131624332;
   public static final int tab_report_selected = 2131624333;
   public static final int warn_disconnected = 2131624342;
   /**
    * The five water_ constants are consecutive, 2131624343 to 2131624347. Their numeric order
    * follows the spelling (high_risk, low_risk, middle_risk, none, normal), so comparing two of
    * them by value compares only their name order.
    */
   public static final int water_high_risk = 2131624343;
   public static final int water_low_risk = 2131624344;
   public static final int water_middle_risk = 2131624345;
   public static final int water_none = 2131624346;
   public static final int water_normal = 2131624347;
   /**
    * wechat_icon holds the largest value, 2131624348, and agree_checked the smallest, 2131623936.
    * Both fit in an int, whose maximum is 2147483647. The 229 constants span 413 numbers, so not
    * every number in that range is named here.
    */
   public static final int wechat_icon = 2131624348;
}
