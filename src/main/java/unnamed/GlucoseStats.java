package unnamed;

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
        int[] counts = new int[5];
        for (float v : values) {
            counts[band(v)]++;
        }
        for (int i = 0; i < 5; i++) {
            ratios[i] = (float) counts[i] / values.length;
            seconds[i] = counts[i] * READING_SECONDS;
        }
    }

    static int band(float v) {
        if (v < VERY_LOW) {
            return 0;
        }
        if (v < RANGE_LOW) {
            return 1;
        }
        if (v <= RANGE_HIGH) {
            return 2;
        }
        return v <= VERY_HIGH ? 3 : 4;
    }
}
