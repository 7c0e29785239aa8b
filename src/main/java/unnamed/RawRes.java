/*
 * Re-exports ten raw sound resource ids, alarm_voice0 to alarm_voice9, as constants. Each equals
 * its R.raw field, so RawResources holds the same ten values.
 */
package unnamed;

/** Alarm sounds of the elderly monitoring tab. */
public final class RawRes {
    public static final int alarm_voice0 = R.raw.alarm_voice0;
    public static final int alarm_voice1 = R.raw.alarm_voice1;
    public static final int alarm_voice2 = R.raw.alarm_voice2;
    public static final int alarm_voice3 = R.raw.alarm_voice3;
    public static final int alarm_voice4 = R.raw.alarm_voice4;
    public static final int alarm_voice5 = R.raw.alarm_voice5;
    public static final int alarm_voice6 = R.raw.alarm_voice6;
    public static final int alarm_voice7 = R.raw.alarm_voice7;
    public static final int alarm_voice8 = R.raw.alarm_voice8;
    public static final int alarm_voice9 = R.raw.alarm_voice9;
}
