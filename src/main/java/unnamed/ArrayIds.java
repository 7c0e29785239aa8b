package unnamed;

/** String arrays of the calendar and the personal-info wizard. */
public final class ArrayIds {
    public static final int branch_string_array = R.array.branch_string_array;
    public static final int common_tnb_type = R.array.common_tnb_type;
    public static final int trunk_string_array = R.array.trunk_string_array;
}
