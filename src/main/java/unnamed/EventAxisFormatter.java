package unnamed;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Clock labels of an event curve: the axis runs 0..60 over one hour before to four hours after
 * the event (5 minutes a unit).
 */
public class EventAxisFormatter implements IAxisValueFormatter {
    private final long eventMillis;

    public EventAxisFormatter(long eventMillis) {
        this.eventMillis = eventMillis;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return TimeUtils.millis2String(eventMillis - 3600000L + (long) (value * 5 * 60000L), "HH:mm");
    }
}
