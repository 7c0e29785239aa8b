package unnamed;

import java.util.Calendar;
import java.util.Date;
// personal centre: wheel pickers
import android.content.Context;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Day bounds in the device's time zone.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** 00:00:00.000 of date's day. */
    public static Date getDayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 23:59:59.999 of date's day. */
    public static Date getDayEnd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getDayStart(date));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new Date(c.getTimeInMillis() - 1);
    }

    /** The moment days calendar days before millis (same clock time). */
    public static Date daysBefore(long millis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    /** The moment days calendar days after millis (same clock time), e.g. a 14-day sensor's last day. */
    public static Date daysAfter(long millis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** A length of time as "XhYmin", e.g. 5430000 ms gives "1h30min". */
    public static String durationText(long millis) {
        long minutes = millis / 60000;
        return minutes / 60 + "h" + minutes % 60 + "min";
    }

    // ---- personal centre: date and time pickers (over an activity; "finish" reports, "cancel" closes) ----

    /** A year-month-day picker from 1900-01-01 up to today. */
    public static void showDatePicker(Context context, OnTimeSelectListener listener) {
        showDateTimePicker(context, new boolean[]{true, true, true, false, false, false}, listener);
    }

    /** A picker of the fields type turns on (year, month, day, hour, minute, second), up to now. */
    public static void showDateTimePicker(Context context, boolean[] type, OnTimeSelectListener listener) {
        Calendar start = Calendar.getInstance();
        start.set(1900, 0, 1, 0, 0, 0);
        show(new TimePickerBuilder(context, listener).setType(type).setRangeDate(start, Calendar.getInstance()));
    }

    /** A picker of the fields type turns on, over the whole day (e.g. hours and minutes). */
    public static void showTimePicker(Context context, boolean[] type, OnTimeSelectListener listener) {
        show(new TimePickerBuilder(context, listener).setType(type));
    }

    private static void show(TimePickerBuilder builder) {
        final TimePickerView[] picker = new TimePickerView[1];
        builder.setLayoutRes(LayoutIds2.personalcenter_date_custom, custom -> {
            custom.findViewById(R.id.tv_finish).setOnClickListener(v -> {
                picker[0].returnData();
                picker[0].dismiss();
            });
            custom.findViewById(R.id.tv_cancel).setOnClickListener(v -> picker[0].dismiss());
        });
        picker[0] = builder.build();
        picker[0].show();
    }

    // ---- personal centre (lib1): weekday text of alarm clocks ----

    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** The text of weekday 1 (Monday) .. 7 (Sunday). */
    public static String getWeekText(int day) {
        return WEEKDAYS[day - 1];
    }

    /** The weekday of millis as 周日 .. 周六. */
    public static String getWeek(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }
}
