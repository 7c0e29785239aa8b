package unnamed;

import java.text.SimpleDateFormat;

public class DatePattern extends BasePattern {
    /**
     * Runs super first, then throws from SimpleDateFormat if the pattern is invalid or null.
     */
    public DatePattern(String dateformat) {
        super(dateformat);
        // validates the pattern
        new SimpleDateFormat(dateformat);
    }
}
