package unnamed;

import android.content.Context;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the readings that carry a glucose value, and names the level of a value.
 */
public final class GlucoseLevelHelper {
    private GlucoseLevelHelper() {
    }

    /** The readings with a positive glucose value, in their order. */
    public static List<BloodGlucoseEntity> filter(List<BloodGlucoseEntity> entities) {
        List<BloodGlucoseEntity> result = new ArrayList<>();
        for (BloodGlucoseEntity entity : entities) {
            if (entity.getGlucoseValue() > 0) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * The level of a value (mmol/L) against the sensor's range (2.2..25) and the user's target
     * range: bsmonitoring_Extremely_low / _low / _high / _Extremely_high, or "" inside the range.
     */
    public static String getLevelText(Context context, float mmol) {
        BsDataUtils settings = BsDataUtils.getInstance();
        if (mmol <= 2.2f) {
            return context.getString(R.string.bsmonitoring_Extremely_low);
        } else if (mmol >= 25.0f) {
            return context.getString(R.string.bsmonitoring_Extremely_high);
        } else if (mmol < settings.getDefaultLow(ChartConfig.getUserId())) {
            return context.getString(R.string.bsmonitoring_low);
        } else if (mmol > settings.getDefaultHigh(ChartConfig.getUserId())) {
            return context.getString(R.string.bsmonitoring_high);
        }
        return "";
    }

    /** The signed-in user's valid readings of the last 24 hours, oldest first. */
    public static void loadRecent(ResultCallback<List<BloodGlucoseEntity>> callback) {
        long now = System.currentTimeMillis();
        AsyncExecutor.execute(com.solvelin.common.database.AppDatabase.getInstance().getBloodGlucoseEntityDao()
                .getAllDeviceValidBloodGlucose(ChartConfig.getUserId(), now - 24 * 3600_000L, now), callback);
    }
}
