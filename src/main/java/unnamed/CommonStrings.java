package unnamed;

/** Shared strings of the record savers. */
public final class CommonStrings {
    public static final int common_extra_meals1 = R.string.common_extra_meals1;
}
