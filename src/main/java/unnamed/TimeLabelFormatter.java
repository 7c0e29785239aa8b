/*
 * Turns a chart axis value into an HH:mm time label counted back from a reference time.
 */
package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * @实现功能 时间标注
 */
public class TimeLabelFormatter implements IAxisValueFormatter {
    public long referenceMillis;
    public int referenceHour;

    public TimeLabelFormatter(int referenceHour, long referenceMillis) {
        this.referenceMillis = referenceMillis;
        this.referenceHour = referenceHour;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int hour = referenceHour;
        // the 3-hour range keeps fractional steps, the others step in whole units of 12
        long offsetMillis = hour == 3
                ? (long) ((hour - value / 12.0F) * 60.0F * 60.0F * 1000.0F)
                : (hour - (int) value / 12) * 60 * 60 * 1000L;
        // With referenceHour 6 and value 30, 30 / 12 is 2, the offset is 4 hours, and the label is
        // the reference time minus 4 hours. With referenceHour 3 and value 18, the offset is 1.5
        // hours.
        return TimeUtils.millis2String(referenceMillis - offsetMillis, "HH:mm");
    }

}
