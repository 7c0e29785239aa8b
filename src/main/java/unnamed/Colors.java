package unnamed;

/**
 * Colour ids the life-event timeline names (read from unnamed.R).
 */
public final class Colors {
    public static final int white = R.color.white;
    public static final int color_FF8800 = R.color.color_FF8800;
    public static final int color_4489FF = R.color.color_4489FF;
    public static final int color_00D5B8 = R.color.color_00D5B8;
    public static final int color_00D8D7 = R.color.color_00D8D7;

    private Colors() {
    }
}
