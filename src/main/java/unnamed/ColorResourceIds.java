/*
 * Exposes two colour resource ids from R as plain constants.
 */
package unnamed;

public final class ColorResourceIds {
    public static final int color_00D5B8 = R.color.color_00D5B8;
    public static final int color_cccccc = R.color.color_cccccc;
}
