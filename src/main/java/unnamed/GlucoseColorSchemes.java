package unnamed;

/**
 * The gauge colour scheme of a display unit. Values reach the scheme in mmol/L whatever the
 * unit, so every unit gets the account's alarm limits.
 */
public final class GlucoseColorSchemes {
    private GlucoseColorSchemes() {
    }

    public static GlucoseColorScheme forUnit(String unit) {
        return new GlucoseColorScheme(ChartConfig.getLowerAlarm(), ChartConfig.getUpperAlarm());
    }
}
