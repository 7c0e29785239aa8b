package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

/**
 * Values kept for one user, in a SharedPreferences file of that user: search and selection
 * histories, glucose settings (BsDataUtils), and the cached copy of the user's profile.
 */
public final class UserCache {

    private static final String KEY_PERSONAL_INFO = "personal_info";
    private static final Gson GSON = new Gson();

    private final SharedPreferences prefs;

    private UserCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static UserCache forUser(String userId) {
        return new UserCache(Utils.getApp().getSharedPreferences("user_cache_" + userId, Context.MODE_PRIVATE));
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The cached profile, or null when none was stored. */
    public PersonalInfoEntity getPersonalInfo() {
        String json = prefs.getString(KEY_PERSONAL_INFO, null);
        return json == null ? null : GSON.fromJson(json, PersonalInfoEntity.class);
    }

    public void putPersonalInfo(PersonalInfoEntity info) {
        putString(KEY_PERSONAL_INFO, GSON.toJson(info));
    }
}
