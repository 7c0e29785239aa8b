package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and epoch milliseconds as text in a SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
 */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }
}
