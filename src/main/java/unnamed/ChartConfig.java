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

    /**
     * Stores the session of a user who has just logged in.
     */
    public static void saveLoginState(String accessToken, String userId) {
        prefs.edit().putString(KEY_ACCESS_TOKEN, accessToken).putString(KEY_USER_ID, userId).apply();
    }

    public static boolean isLoggedIn() {
        return !getAccessToken().isEmpty();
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

    // ---- monitoring: glucose alarms (thresholds in mmol/L) and the target band of the charts ----

    /** While true (set by the sensor service while it mutes), alarms stay silent. */
    public static boolean muted = false;

    /** High alarm threshold: the account's alarm high value; 0 switches the high alarm off. */
    public static float getHighThreshold() {
        return BsDataUtils.getInstance().getDefaultHigh(getUserId());
    }

    /** Low alarm threshold: the account's alarm low value; 0 switches the low alarm off. */
    public static float getLowThreshold() {
        return BsDataUtils.getInstance().getDefaultLow(getUserId());
    }

    public static boolean isAlarmEnabled() {
        return prefs.getBoolean("alarm_enabled", true);
    }

    public static void setAlarmEnabled(boolean enabled) {
        prefs.edit().putBoolean("alarm_enabled", enabled).apply();
    }

    /** Minutes an alarm stays quiet after the last one sounded. */
    public static int getAlarmInterval() {
        return prefs.getInt("alarm_interval", 30);
    }

    /** 0 sound only, 1 vibration only, 2 both. */
    public static int getAlarmMode() {
        return prefs.getInt("alarm_mode", 2);
    }

    /** Key 0 to 9 of the alarm sound. */
    public static int getAlarmSound() {
        return prefs.getInt("alarm_sound", 0);
    }

    public static int getAlarmVolume() {
        return prefs.getInt("alarm_volume", 0);
    }

    /** When the last alarm sounded or vibrated (ms). */
    public static long getLastVibrateTime() {
        return prefs.getLong("last_alarm_time", 0L);
    }

    public static void saveLastAlarm(long time) {
        prefs.edit().putLong("last_alarm_time", time).apply();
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

    /** The display unit of the logged-in account ("mmol/L" or "mg/dL"). */
    public static String getUnitType() {
        return BsDataUtils.getInstance().getUnit(getUserId());
    }

    /** Upper edge of the target band drawn on the glucose charts (mmol/L). */
    public static float getTargetHigh() {
        return prefs.getFloat("target_high", 10.0f);
    }

    /** Lower edge of the target band drawn on the glucose charts (mmol/L). */
    public static float getTargetLow() {
        return prefs.getFloat("target_low", 3.9f);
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
}
