package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Settings kept per account: one SharedPreferences file for each account id.
 */
public final class AccountPrefs {
    private final SharedPreferences prefs;

    private AccountPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static AccountPrefs getInstance(String account) {
        return new AccountPrefs(Utils.getApp().getSharedPreferences("account_" + account, Context.MODE_PRIVATE));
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
}
