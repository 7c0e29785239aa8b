package unnamed;

/** Strings of the life-event list. */
public final class PersonalCenterStrings {
    public static final int personalcenter_calories_unit = R.string.personalcenter_calories_unit;
}
