package unnamed;

/**
 * Colours of the monitoring tab's gauges. Each alarm array is a gauge gradient whose first colour
 * is also the alarm title's text colour.
 */
public final class ChartColors {
    /** Background of the gauge arcs. */
    public static final int ARC_BG_COLOR = 0xFFF3F3F3;
    /** Gradient of the gauges while the glucose is in range. */
    public static final int[] GRADIENT_COLORS = {0xFF00D5B8, 0xFF19A1A0};
    public static final int[] highColors = {0xFFF36D00, 0xFFFF8800};
    public static final int[] extremeHighColors = {0xFFCB0B16, 0xFFFF4848};
    public static final int[] extremeLowColors = {0xFFD8000A, 0xFFFF4848};
}
