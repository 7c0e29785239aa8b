package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's settings store, kept in one SharedPreferences file. BaseApplication calls init at
 * start. This part holds the login state and the display mode.
 */
public class ChartConfig {
    public static final String PREFS = "chart_config";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_ELDERLY_MODE = "elderly_mode";

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getAccessToken() {
        return prefs.getString(KEY_ACCESS_TOKEN, "");
    }

    public static String getUserId() {
        return prefs.getString(KEY_USER_ID, "");
    }

    /** End of the breakfast slot, "HH:mm" (records before it count as breakfast). */
    public static String getBreakfastEnd() {
        return prefs.getString("breakfast_end", "10:00");
    }

    /** End of the lunch slot, "HH:mm" (records before it count as lunch, later ones as dinner). */
    public static String getLunchEnd() {
        return prefs.getString("lunch_end", "14:00");
    }

    /** Whether a finger-blood record also calibrates the sensor. */
    public static boolean isCalibrationEnabled() {
        return prefs.getBoolean("calibration_enabled", false);
    }

    /** The user's last known address, as LocationHelper saves it (a LocationEntity in JSON). */
    public static void saveLocation(String json) {
        prefs.edit().putString("location", json).apply();
    }

    /**
     * Stores the session of a user who has just logged in.
     */
    public static void saveLoginState(String accessToken, String userId) {
        prefs.edit().putString(KEY_ACCESS_TOKEN, accessToken).putString(KEY_USER_ID, userId).apply();
    }

    /**
     * Stores the access token of a login; the user id follows with saveUserInfo.
     */
    public static void saveLoginInfo(com.solvelin.common.entity.login.LoginBean loginBean) {
        prefs.edit().putString(KEY_ACCESS_TOKEN, loginBean.getAccess_token()).apply();
    }

    /** Keeps the user id and the account info answered at login (nick name, whether a password is set). */
    public static void saveUserInfo(com.solvelin.common.entity.login.UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            prefs.edit().putString(KEY_USER_ID, userInfoBean.getUserId()).apply();
            prefs.edit().putString(userKey("user_info"), new com.google.gson.Gson().toJson(userInfoBean)).apply();
        }
    }

    /**
     * Forgets what was kept for an earlier user, keeping the session just stored.
     */
    public static void clearLocalData() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (!key.equals(KEY_ACCESS_TOKEN) && !key.equals(KEY_USER_ID)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public static boolean isLoggedIn() {
        return !getAccessToken().isEmpty();
    }

    // ---- reports: glucose targets and report badges (the trend tab and AGP atlas read these) ----

    /** Target shares of time as fractions: [0] in range (at least), [1] below range, [2] above range. */
    public static String[] getTargetRatios() {
        return new String[]{prefs.getString("target_tir", "0.70"), prefs.getString("target_tbr", "0.04"),
                prefs.getString("target_tar", "0.25")};
    }

    /** The user's diabetes profile: the cached personal info's type code (drType); 0 while none is cached. */
    public static int getProfile() {
        com.solvelin.common.entity.personalcenter.PersonalInfoEntity info = getPersonalInfo();
        return info == null || info.getDrType() == null ? 0 : info.getDrType();
    }

    public static boolean isReportViewed(String reportId) {
        return prefs.getBoolean("report_viewed_" + reportId, false);
    }

    public static void setReportViewed(String reportId, boolean viewed) {
        prefs.edit().putBoolean("report_viewed_" + reportId, viewed).apply();
    }

    public static void clearLoginState() {
        prefs.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_USER_ID).apply();
    }

    public static boolean isElderlyMode() {
        return prefs.getBoolean(KEY_ELDERLY_MODE, false);
    }

    public static void setElderlyMode(boolean elderly) {
        prefs.edit().putBoolean(KEY_ELDERLY_MODE, elderly).apply();
    }

    // ---- monitoring: alarm state (the alarm settings are the personal centre's), share dot, chart target band ----

    /** While true, alarms stay silent. */
    public static boolean muted = false;

    /** Loop count handed to the alarm sound (0 plays it once). */
    public static int getAlarmVolume() {
        return prefs.getInt("alarm_volume", 0);
    }

    /** When the last alarm sounded or vibrated (ms). */
    public static long getLastVibrateTime() {
        return prefs.getLong("last_alarm_time_" + getUserId(), 0L);
    }

    public static void saveLastAlarm(long time) {
        prefs.edit().putLong("last_alarm_time_" + getUserId(), time).apply();
    }

    /** Out-of-range readings not yet seen in the message centre. */
    public static int getWarningCount() {
        return prefs.getInt("warning_count_" + getUserId(), 0);
    }

    public static void setWarningCount(int count) {
        prefs.edit().putInt("warning_count_" + getUserId(), count).apply();
    }

    public static boolean isShareDotShown() {
        return prefs.getBoolean("share_dot", true);
    }

    public static void setShareDotShown(boolean shown) {
        prefs.edit().putBoolean("share_dot", shown).apply();
    }

    /** Whether there are readings to show: a current sensor is known. */
    public static boolean hasGlucoseData() {
        return com.solvelin.common.entity.Device.DeviceManager.getInstance().getDeviceEntity() != null;
    }

    /** The display unit of the logged-in account ("mmol/L" or "mg/dL"). */
    public static String getUnitType() {
        return BsDataUtils.getInstance().getUnit(getUserId());
    }

    /** Upper edge of the target band drawn on the glucose charts (mmol/L): the account's target range. */
    public static float getTargetHigh() {
        return BsDataUtils.getInstance().getDefaultHigh(getUserId());
    }

    /** Lower edge of the target band drawn on the glucose charts (mmol/L). */
    public static float getTargetLow() {
        return BsDataUtils.getInstance().getDefaultLow(getUserId());
    }

    /**
     * Ends the session, closes every screen and opens the login screen.
     */
    public static void logout(Context context) {
        clearLoginState();
        ActivityUtils.finishAllActivities();
        ARouter.getInstance().build("/login/main").navigation(context);
    }

    public static void navigateToLogin(Application application) {
        logout(application);
    }

    // ---- personal centre: the cached profile of the logged-in user (kept in its UserCache) ----

    public static void setPersonalInfo(com.solvelin.common.entity.personalcenter.PersonalInfoEntity info) {
        UserCache.forUser(getUserId()).putPersonalInfo(info);
    }

    /** The cached profile, or null before the first load. */
    public static com.solvelin.common.entity.personalcenter.PersonalInfoEntity getPersonalInfo() {
        return UserCache.forUser(getUserId()).getPersonalInfo();
    }

    // ---- personal centre: glucose unit key and alarm settings (target range: getTargetHigh/getTargetLow) of the logged-in user ----

    /** The key the display unit is kept under (BsDataUtils.getUnit/setUnit): the user id. */
    public static String getBsUnit() {
        return getUserId();
    }

    /** The high alarm limit of the cached profile, mmol/L; 11.1 when none is set. */
    public static float getUpperAlarm() {
        com.solvelin.common.entity.personalcenter.PersonalInfoEntity info = getPersonalInfo();
        return info == null || info.getAlarm() == null || info.getAlarm().getUpper_l() == null ? 11.1f
                : Float.parseFloat(info.getAlarm().getUpper_l());
    }

    /** The low alarm limit of the cached profile, mmol/L; 3.9 when none is set. */
    public static float getLowerAlarm() {
        com.solvelin.common.entity.personalcenter.PersonalInfoEntity info = getPersonalInfo();
        return info == null || info.getAlarm() == null || info.getAlarm().getLower_l() == null ? 3.9f
                : Float.parseFloat(info.getAlarm().getLower_l());
    }

    /** 0 sound, 1 vibrate, 2 sound and vibrate. */
    public static int getWarningStyle() {
        return prefs.getInt(userKey("warning_style"), 0);
    }

    public static void setWarningStyle(int style) {
        prefs.edit().putInt(userKey("warning_style"), style).apply();
    }

    /** The position of the alarm sound in alarm_voice_list. */
    public static int getVoiceIndex() {
        return prefs.getInt(userKey("voice_index"), 0);
    }

    public static void setVoiceIndex(int index) {
        prefs.edit().putInt(userKey("voice_index"), index).apply();
    }

    /** Minutes a snoozed alarm waits. */
    public static int getSnoozeInterval() {
        return prefs.getInt(userKey("snooze_interval"), 10);
    }

    public static void setSnoozeInterval(int minutes) {
        prefs.edit().putInt(userKey("snooze_interval"), minutes).apply();
    }

    /** When the snooze interval was last set, epoch milliseconds. */
    public static void setSnoozeTime(long millis) {
        prefs.edit().putLong(userKey("snooze_time"), millis).apply();
    }

    /** How many times an unanswered alarm repeats. */
    public static int getRepeatReminder() {
        return prefs.getInt(userKey("repeat_reminder"), 3);
    }

    public static void setRepeatReminder(int times) {
        prefs.edit().putInt(userKey("repeat_reminder"), times).apply();
    }

    public static void setAlarmEnabled(boolean enabled) {
        prefs.edit().putBoolean(userKey("alarm_enabled"), enabled).apply();
    }

    /** Whether glucose alarms are on. */
    public static boolean isEnabled() {
        return prefs.getBoolean(userKey("alarm_enabled"), true);
    }

    private static final ChartConfig INSTANCE = new ChartConfig();

    public static ChartConfig getInstance() {
        return INSTANCE;
    }

    /** The account info kept at login, or null. */
    public com.solvelin.common.entity.login.UserInfoBean.UserInfoDTO getUserInfo() {
        String json = prefs.getString(userKey("user_info"), null);
        return json == null ? null
                : new com.google.gson.Gson().fromJson(json, com.solvelin.common.entity.login.UserInfoBean.class).getUserInfo();
    }

    private static String userKey(String key) {
        return getUserId() + "_" + key;
    }

    /** The payload of the last push the user opened (JSON with push_code), "" once handled. */
    public static String getPushDetail() {
        return prefs.getString("push_detail", "");
    }

    public static void setPushDetail(String detail) {
        prefs.edit().putString("push_detail", detail).apply();
    }

    /** The push alias the push service has confirmed, "" while none is set. */
    public static String getSavedAlias() {
        return prefs.getString("push_alias", "");
    }

    /** The alias the push service is asked to set: the user id. */
    public static String getAliasValue() {
        return getUserId();
    }
}
