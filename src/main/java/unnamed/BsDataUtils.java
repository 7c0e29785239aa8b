/*
 * Reads and writes per-account values through UserCache: a low and a high default, a figure with
 * its time, and a unit string. Each call looks up the account's cache again. The unit is kept as
 * text, so isMmolUnit depends on the exact "mmol/L" string.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Per-account settings kept in UserCache; the singleton is created eagerly with its holder
 * class.
 */
public class BsDataUtils {
    public Gson gson = new Gson();

    public static BsDataUtils getInstance() {
        return BsDataUtils.SingletonHolder.get();
    }

    /**
     * Returns 4.4 until a low value has been saved for this account.
     */
    public float getDefaultLow(String account) {
        return UserCache.forUser(account).getFloat("defaultLow", 4.4F);
    }

    /**
     * Unlike the other setters this one is static, so callers reach it without getInstance().
     */
    public static void saveDefaultLow(String account, float defaultLow) {
        UserCache.forUser(account).putFloat("defaultLow", defaultLow);
    }

    /**
     * Returns 11.1 until a high value has been saved.
     */
    public float getDefaultHigh(String account) {
        return UserCache.forUser(account).getFloat("defaultHigh", 11.1F);
    }

    public void setDefaultHigh(String account, float defaultHigh) {
        UserCache.forUser(account).putFloat("defaultHigh", defaultHigh);
    }

    /**
     * Writes the value and its time as two separate puts under "figure" and "figure_time".
     */
    public void saveFigure(String account, float figure, long figureTime) {
        UserCache.forUser(account).putFloat("figure", figure);
        UserCache.forUser(account).putLong("figure_time", figureTime);
    }

    public String getUnit(String account) {
        return UserCache.forUser(account).getString("unit", "mmol/L");
    }

    /**
     * Passing true stores "mmol/L" and false stores "mg/dL". getUnit falls back to "mmol/L", so
     * isMmolUnit is true until setUnit(account, false) is called.
     */
    public void setUnit(String account, boolean isMmol) {
        UserCache.forUser(account).putString("unit", isMmol ? "mmol/L" : "mg/dL");
    }

    public boolean isMmolUnit(String account) {
        return getUnit(account).equals("mmol/L");
    }

    public static class SingletonHolder {
        public static BsDataUtils instance = new BsDataUtils();

        public static BsDataUtils get() {
            return instance;
        }
    }
}
