// Stand-in for MPAndroidChart's PieRadarHighlighter (com.github.PhilJay:MPAndroidChart is not served): turns a touch point
// into the index of the slice under it and leaves the choice of value to the subclass.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

public abstract class PieRadarHighlighter<T extends PieRadarChartBase> implements IHighlighter {
    protected T mChart;
    protected List<Highlight> mHighlightBuffer = new ArrayList<Highlight>();

    public PieRadarHighlighter(T chart) {
        this.mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        if (mChart.distanceToCenter(x, y) > mChart.getRadius()) {
            return null;
        }
        int index = mChart.getIndexForAngle(mChart.getAngleForPoint(x, y));
        if (index < 0 || mChart.getData() == null || mChart.getData().getMaxEntryCountSet() == null
                || index >= mChart.getData().getMaxEntryCountSet().getEntryCount()) {
            return null;
        }
        return getNearestHighlight(index, x, y);
    }

    protected abstract Highlight getNearestHighlight(int index, float x, float y);
}
