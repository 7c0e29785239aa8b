package unnamed;

/**
 * Gauge colours for a glucose value (mmol/L): the extreme-low colours below the low threshold,
 * the high colours above the high threshold, the in-range gradient otherwise.
 */
public class GlucoseColorScheme {
    private final float low;
    private final float high;

    public GlucoseColorScheme(float low, float high) {
        this.low = low;
        this.high = high;
    }

    public int[] colorsFor(float value) {
        if (low != 0 && value < low) {
            return ChartColors.extremeLowColors;
        }
        if (high != 0 && value > high) {
            return ChartColors.highColors;
        }
        return ChartColors.GRADIENT_COLORS;
    }
}
