package unnamed;

/** String arrays of the glucose parameter screen. */
public final class ArrayRes {
    public static final int alarm_voice_list = R.array.alarm_voice_list;
}
