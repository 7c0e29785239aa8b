// Stand-in for the date part of JExcelApi's jxl.DateCell, under the names unnamed/ExpirableDateWrapper uses
// (jxl.DateCell itself also needs the cell methods that file lacks).
package unnamed;

import java.util.Date;

public interface DateProvider {
    Date getDate();

    /** Whether the value is a time of day only. */
    boolean isIncluded();
}
