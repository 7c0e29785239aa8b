package unnamed;

/** Colours of the personal-info wizard. */
public final class ColorIds {
    public static final int black = R.color.black;
}
