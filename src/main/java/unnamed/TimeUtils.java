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
}
