package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Clock labels of the daily report's sport curve: the axis runs 0..60 over one hour before to four
 * hours after the sport's start (5 minutes a unit).
 */
public class DayAxisFormatter implements IAxisValueFormatter {
    private final long startMillis;

    public DayAxisFormatter(long startMillis) {
        this.startMillis = startMillis;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return TimeUtils.millis2String(startMillis - 3600000L + (long) (value * 5 * 60000L), "HH:mm");
    }
}
