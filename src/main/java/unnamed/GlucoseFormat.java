package unnamed;

/**
 * Glucose values are stored in mmol/L; these give them in the user's display unit
 * (mg/dL = mmol/L * 18.016).
 */
public final class GlucoseFormat {
    public static final float MG_PER_MMOL = 18.016f;

    private GlucoseFormat() {
    }

    /** The value in the display unit. */
    public static float convertUnit(float mmol) {
        return BsDataUtils.getInstance().isMmolUnit(ChartConfig.getUserId()) ? mmol : mmol * MG_PER_MMOL;
    }

    /** The value in the display unit for showing: one decimal in mmol/L, whole numbers in mg/dL. */
    public static float format(float mmol) {
        return BsDataUtils.getInstance().isMmolUnit(ChartConfig.getUserId())
                ? MathUtils.round(mmol, 1) : MathUtils.round(mmol * MG_PER_MMOL, 0);
    }

    // ---- personal centre ----

    /** A mmol/L value in mmol/L (isMmol) or in mg/dL, to one decimal as the monitoring and alarm values show. */
    public static float convert(float mmol, boolean isMmol) {
        return MathUtils.round(isMmol ? mmol : mmol * MG_PER_MMOL, 1);
    }
}
