package unnamed;

import java.util.Calendar;
import java.util.Date;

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
        return new Date(getDayStart(date).getTime() + 24L * 3600 * 1000 - 1);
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

    /** The weekday of millis as 周日 .. 周六. */
    public static String getWeek(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }
}
