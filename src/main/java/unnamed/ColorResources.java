/*
 * Repeats colour resource ids from R under short constant names. These values are resource ids,
 * not ARGB colours, so callers resolve them through a context.
 */
package unnamed;

/** Colours of the monitoring tab, trend tab and personal-info wizard. */
public final class ColorResources {
    public static final int black = R.color.black;
    public static final int color_00D5B8 = R.color.color_00D5B8;
    public static final int color_666 = R.color.color_666;
    public static final int color_999 = R.color.color_999;
    public static final int color_D6000E = R.color.color_D6000E;
    public static final int color_FF8800 = R.color.color_FF8800;
    public static final int color_cccccc = R.color.color_cccccc;
    public static final int white = R.color.white;
}
