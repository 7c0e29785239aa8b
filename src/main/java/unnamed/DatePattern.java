/*
 * A jxl date-format record whose pattern is also parsed by SimpleDateFormat, so an invalid pattern
 * throws here.
 */
package unnamed;

import jxl.write.biff.DateFormatRecord;

import java.text.SimpleDateFormat;

public class DatePattern extends DateFormatRecord {
    public DatePattern(String dateformat) {
        super(dateformat);
        // validates the pattern
        new SimpleDateFormat(dateformat);
    }
}
