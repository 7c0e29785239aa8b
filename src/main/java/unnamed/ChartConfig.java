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

    /**
     * Stores the access token of a login; the user id follows with saveUserInfo.
     */
    public static void saveLoginInfo(com.solvelin.common.entity.login.LoginBean loginBean) {
        prefs.edit().putString(KEY_ACCESS_TOKEN, loginBean.getAccess_token()).apply();
    }

    public static void saveUserInfo(com.solvelin.common.entity.login.UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            prefs.edit().putString(KEY_USER_ID, userInfoBean.getUserId()).apply();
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

    /** The user's diabetes profile (type code); 0 until the personal data say otherwise. */
    public static int getProfile() {
        return prefs.getInt("profile", 0);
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
