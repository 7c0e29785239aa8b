package unnamed;

/** String arrays of the data edit screen. */
public final class StringArrayResources {
    public static final int common_tnb_type = R.array.common_tnb_type;
}
