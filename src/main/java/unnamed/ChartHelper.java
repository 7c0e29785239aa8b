package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the glucose line charts: touch, axes, the target band as two limit lines, and the
 * readings of an hour window as one line (x = minutes into the window, y = value in the display
 * unit).
 */
public final class ChartHelper {
    private static final int LINE_COLOR = 0xFF19A1A0;
    private static final int TARGET_COLOR = 0xFF00D5B8;

    private ChartHelper() {
    }

    public static void initChart(Context context, LineChart chart, boolean touchEnabled) {
        chart.setTouchEnabled(touchEnabled);
        chart.setDragEnabled(touchEnabled);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setNoDataTextColor(Color.GRAY);
    }

    /** X axis along the bottom; with grid lines when drawGrid. The y axis starts at 0. */
    public static void configureAxis(LineChart chart, boolean drawGrid) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(drawGrid);
        xAxis.setGranularity(1f);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
    }

    /** The target band (mmol/L) as two limit lines in the display unit, replacing earlier ones. */
    public static void setTargetRange(LineChart chart, float high, float low) {
        chart.getAxisLeft().removeAllLimitLines();
        for (float edge : new float[]{high, low}) {
            LimitLine line = new LimitLine(GlucoseFormat.format(edge));
            line.setLineColor(TARGET_COLOR);
            line.setLineWidth(1f);
            chart.getAxisLeft().addLimitLine(line);
        }
    }

    /**
     * The readings of the last {@code hours} hours up to the next whole hour, as the monitoring
     * window is cut, one entry per reading.
     */
    public static void setGlucoseData(LineChart chart, int hours, List<BloodGlucoseEntity> list) {
        long now = System.currentTimeMillis();
        long end = now + 60 * 60 * 1000L - now % (60 * 60 * 1000L);
        long start = end - hours * 60 * 60 * 1000L;
        List<Entry> entries = new ArrayList<>();
        for (BloodGlucoseEntity entity : list) {
            if (entity.getProcessedTimeMill() >= start && entity.getProcessedTimeMill() <= end) {
                entries.add(new Entry((entity.getProcessedTimeMill() - start) / 60000f,
                        GlucoseFormat.format(entity.getGlucoseValue()), entity));
            }
        }
        LineDataSet dataSet = new LineDataSet(entries, "glucose");
        dataSet.setColor(LINE_COLOR);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCircles(false);
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setAxisMaximum(hours * 60f);
        chart.setData(new LineData(dataSet));
    }

    public static void refreshChart(LineChart chart, boolean animate) {
        chart.notifyDataSetChanged();
        chart.invalidate();
    }
}
