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

}
