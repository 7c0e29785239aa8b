package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Flags kept per name (a sensor's name), e.g. whether a one-time reminder was shown for it.
 */
public final class KvUtils {
    private final SharedPreferences prefs;

    private KvUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static KvUtils getInstance(String name) {
        return new KvUtils(Utils.getApp().getSharedPreferences("kv_" + name, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
