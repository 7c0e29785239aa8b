package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number rounding for display.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** value rounded half up to the given number of decimals (NaN stays NaN). */
    public static float round(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }
}
