package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The glucose line charts: style, target band and data. Readings are drawn in the display unit;
 * x is minutes since MINUTE_ZERO_MILLIS (day curves) or a 0..60 scale over an event window.
 */
public final class ChartHelper {
    /**
     * Day curves count x in whole minutes from 2020-01-01 00:00 UTC, which keeps x small enough
     * for a float to hold every minute (minutes since 1970 are past 2^24, so odd minutes round).
     */
    public static final long MINUTE_ZERO_MILLIS = 1_577_836_800_000L;

    private ChartHelper() {
    }

    /** Plain glucose chart: no description or legend, left axis 0..25 mmol/L in the display unit; touch as given. */
    public static void initChart(Context context, LineChart chart, boolean touchEnabled) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(GlucoseFormat.convertUnit(25f));
        chart.setTouchEnabled(touchEnabled);
        chart.setNoDataText("");
    }

    /** X axis along the bottom, with grid lines when drawGrid. */
    public static void configureAxis(LineChart chart, boolean drawGrid) {
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(drawGrid);
        chart.getXAxis().setGranularity(1f);
    }

    /** X labels as times of day ("HH:mm"): x is counted in units of minutesPerUnit from startMillis. */
    public static void setTimeLabels(LineChart chart, long startMillis, int minutesPerUnit) {
        chart.getXAxis().setValueFormatter((value, axis) -> com.blankj.utilcode.util.TimeUtils.millis2String(
                startMillis + (long) (value * minutesPerUnit) * 60000L, "HH:mm"));
    }

    public static void setScaleEnabled(LineChart chart, boolean enabled) {
        chart.setScaleEnabled(enabled);
    }

    /** Target band as two limit lines (values in mmol/L). */
    public static void setTargetRange(LineChart chart, float high, float low) {
        YAxis axis = chart.getAxisLeft();
        axis.removeAllLimitLines();
        axis.addLimitLine(new LimitLine(GlucoseFormat.convertUnit(high)));
        axis.addLimitLine(new LimitLine(GlucoseFormat.convertUnit(low)));
    }

    /** x on the day curves of the given moment. */
    public static long minuteOf(long millis) {
        return (millis - MINUTE_ZERO_MILLIS) / 60000L;
    }

    /** The readings as one line, x = minuteOf(reading time), labelled as times of day. */
    public static void setLineData(LineChart chart, List<BloodGlucoseEntity> list) {
        setTimeLabels(chart, MINUTE_ZERO_MILLIS, 1);
        List<Entry> entries = new ArrayList<>();
        for (BloodGlucoseEntity e : list) {
            entries.add(new Entry(minuteOf(e.getProcessedTimeMill()), GlucoseFormat.convertUnit(e.getGlucoseValue()), e));
        }
        chart.setData(new LineData(line(entries)));
    }

    /** The readings between fromMill and toMill as one line on a 0..scale axis. */
    public static void setEventLineData(LineChart chart, List<BloodGlucoseEntity> list, int scale, long toMill, long fromMill) {
        List<Entry> entries = new ArrayList<>();
        for (BloodGlucoseEntity e : list) {
            float x = (float) (e.getProcessedTimeMill() - fromMill) * scale / (toMill - fromMill);
            entries.add(new Entry(x, GlucoseFormat.convertUnit(e.getGlucoseValue())));
        }
        chart.setData(new LineData(line(entries)));
    }

    /**
     * The readings of the last {@code hours} hours up to the next whole hour (the monitoring
     * window) as one line, x = minutes into the window.
     */
    public static void setGlucoseData(LineChart chart, int hours, List<BloodGlucoseEntity> list) {
        long now = System.currentTimeMillis();
        long end = now + 60 * 60 * 1000L - now % (60 * 60 * 1000L);
        long start = end - hours * 60 * 60 * 1000L;
        List<Entry> entries = new ArrayList<>();
        for (BloodGlucoseEntity e : list) {
            if (e.getProcessedTimeMill() >= start && e.getProcessedTimeMill() <= end) {
                entries.add(new Entry((e.getProcessedTimeMill() - start) / 60000f, GlucoseFormat.convertUnit(e.getGlucoseValue()), e));
            }
        }
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setAxisMaximum(hours * 60f);
        setTimeLabels(chart, start, 1);
        chart.setData(new LineData(line(entries)));
    }

    /** Recomputes the data bounds and redraws; animate is not used by this chart. */
    public static void refreshChart(LineChart chart, boolean animate) {
        if (chart.getData() != null) {
            chart.getData().notifyDataChanged();
        }
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    private static LineDataSet line(List<Entry> entries) {
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(Color.parseColor("#19A1A0"));
        set.setDrawCircles(false);
        set.setDrawValues(false);
        return set;
    }
}
