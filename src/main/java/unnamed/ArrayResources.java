/*
 * Aliases R.array ids under one class. Each constant holds the same value as the R.array entry of
 * the same name, so code can use either.
 */
package unnamed;

/** Arrays of the monitoring tab and the personal-info wizard. */
public final class ArrayResources {
    public static final int alarm_voice_list = R.array.alarm_voice_list;
    public static final int bsmonitoring_action_BgColor = R.array.bsmonitoring_action_BgColor;
    public static final int bsmonitoring_action_icon = R.array.bsmonitoring_action_icon;
    public static final int bsmonitoring_action_title = R.array.bsmonitoring_action_title;
    public static final int bsmonitoring_action_titleTextColor = R.array.bsmonitoring_action_titleTextColor;
}
