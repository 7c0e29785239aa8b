package unnamed;

/** Colours of the daily report and the elderly monitoring tab. */
public final class ColorRes {
    public static final int color_19A1A0 = R.color.color_19A1A0;
    public static final int color_666 = R.color.color_666;
    public static final int color_CB0B16 = R.color.color_CB0B16;
    public static final int color_D8000A = R.color.color_D8000A;
    public static final int color_F36D00 = R.color.color_F36D00;
}
