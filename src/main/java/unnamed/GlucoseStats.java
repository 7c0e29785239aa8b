package unnamed;

import com.solvelin.common.entity.BloodGlucoseEntity.BgEvent;
import com.solvelin.common.utils.JniUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Glucose statistics over readings in mmol/L, one reading a minute (a sensor's index counts
 * minutes). Bands: [0] very low below 3.0, [1] low 3.0 up to 3.9, [2] in range 3.9 to 10.0 (both
 * ends included), [3] high above 10.0 up to 13.9, [4] very high above 13.9.
 */
public final class GlucoseStats {
    public static final float VERY_LOW = 3.0f;
    public static final float RANGE_LOW = 3.9f;
    public static final float RANGE_HIGH = 10.0f;
    public static final float VERY_HIGH = 13.9f;
    /** Seconds one reading stands for. */
    public static final long READING_SECONDS = 60;

    private GlucoseStats() {
    }

    public static float mean(float[] values) {
        double sum = 0;
        for (float v : values) {
            sum += v;
        }
        return (float) (sum / values.length);
    }

    /** Population standard deviation, to one decimal. */
    public static float standardDeviation(float[] values) {
        return MathUtils.round(sd(values), 1);
    }

    /** Coefficient of variation in percent (SD / mean * 100), to one decimal. */
    public static float coefficientOfVariation(float[] values) {
        return MathUtils.round(sd(values) / mean(values) * 100, 1);
    }

    private static float sd(float[] values) {
        float mean = mean(values);
        double sum = 0;
        for (float v : values) {
            sum += (v - mean) * (v - mean);
        }
        return (float) Math.sqrt(sum / values.length);
    }

    /**
     * Fills ratios with each band's share of the readings (fractions; NaN for no readings) and
     * seconds with the time spent in each band.
     */
    public static void rangeRatios(float[] values, float[] ratios, long[] seconds) {
        rangeRatios(values, ratios, seconds, RANGE_LOW, RANGE_HIGH);
    }

    /**
     * rangeRatios with the in-range band of the user's profile, as the daily report's rows name
     * it: 3.9 to 7.8 for profiles 0 and 7, 3.5 to 7.8 for profile 4, 3.9 to 10.0 for the others.
     */
    public static void profileRatios(float[] values, float[] ratios, long[] seconds) {
        int profile = ChartConfig.getProfile();
        float high = profile == 0 || profile == 7 || profile == 4 ? 7.8f : RANGE_HIGH;
        rangeRatios(values, ratios, seconds, profile == 4 ? 3.5f : RANGE_LOW, high);
    }

    private static void rangeRatios(float[] values, float[] ratios, long[] seconds, float low, float high) {
        int[] counts = new int[5];
        for (float v : values) {
            counts[band(v, low, high)]++;
        }
        for (int i = 0; i < 5; i++) {
            ratios[i] = (float) counts[i] / values.length;
            seconds[i] = counts[i] * READING_SECONDS;
        }
    }

    static int band(float v, float low, float high) {
        if (v < VERY_LOW) {
            return 0;
        }
        if (v < low) {
            return 1;
        }
        if (v <= high) {
            return 2;
        }
        return v <= VERY_HIGH ? 3 : 4;
    }

    /** Readings more than this apart end an event. */
    public static final long EVENT_GAP_SECONDS = 15 * 60;

    /**
     * Splits readings (times in seconds, in time order) into events: runs of readings of one kind,
     * 0 hypo (below 3.9), 1 normal, 2 hyper (above 10.0). A change of kind or a gap of more than
     * 15 minutes ends a run. The map always holds the three lists.
     */
    public static Map<Integer, List<BgEvent>> events(float[] values, long[] times) {
        Map<Integer, List<BgEvent>> map = new HashMap<>();
        for (int k = 0; k < 3; k++) {
            map.put(k, new ArrayList<>());
        }
        int start = 0;
        for (int i = 1; i <= values.length; i++) {
            if (i == values.length || kind(values[i]) != kind(values[start]) || times[i] - times[i - 1] > EVENT_GAP_SECONDS) {
                int kind = kind(values[start]);
                float extreme = values[start];
                for (int j = start; j < i; j++) {
                    extreme = kind == 0 ? Math.min(extreme, values[j]) : Math.max(extreme, values[j]);
                }
                long minutes = (times[i - 1] - times[start]) / 60 + READING_SECONDS / 60;
                map.get(kind).add(new BgEvent(times[start], minutes, extreme));
                start = i;
            }
        }
        return map;
    }

    private static int kind(float v) {
        return v < RANGE_LOW ? 0 : v > RANGE_HIGH ? 2 : 1;
    }

    /** MAGE of the readings: excursions larger than their standard deviation. */
    public static float mage(float[] values) {
        return JniUtils.calcMage(values, JniUtils.calcStd(values));
    }

    /**
     * MAGE estimated over a longer span: the readings of the range and of the day (times in
     * seconds) taken together in time order; 0 when there are fewer than three.
     */
    public static float estimatedMage(float[] values, long[] times, float[] dayValues, long[] dayTimes) {
        int n = values.length + dayValues.length;
        if (n < 3) {
            return 0;
        }
        float[] all = new float[n];
        Integer[] order = new Integer[n];
        long[] allTimes = new long[n];
        for (int i = 0; i < values.length; i++) {
            all[i] = values[i];
            allTimes[i] = times[i];
        }
        for (int i = 0; i < dayValues.length; i++) {
            all[values.length + i] = dayValues[i];
            allTimes[values.length + i] = dayTimes[i];
        }
        for (int i = 0; i < n; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Long.compare(allTimes[a], allTimes[b]));
        float[] sorted = new float[n];
        for (int i = 0; i < n; i++) {
            sorted[i] = all[order[i]];
        }
        return mage(sorted);
    }
}
