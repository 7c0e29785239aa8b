// Stand-in for MPAndroidChart's RadarChart (com.github.PhilJay:MPAndroidChart is not served): draws the web, one
// polygon per visible data set and the category labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWebColor = Color.rgb(122, 122, 122);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(Math.min(mData.getYMin(), 0f), mData.getYMax());
        int count = mData.getMaxEntryCountSet() == null ? 0 : mData.getMaxEntryCountSet().getEntryCount();
        mXAxis.calculate(0, Math.max(count - 1, 0));
    }

    public YAxis getYAxis() { return mYAxis; }

    /** Degrees between two categories. */
    public float getSliceAngle() {
        int count = mData == null || mData.getMaxEntryCountSet() == null ? 0 : mData.getMaxEntryCountSet().getEntryCount();
        return count == 0 ? 360f : 360f / count;
    }

    /** Pixels per value unit. */
    public float getFactor() {
        return mYAxis.mAxisRange == 0f ? 0f : getRadius() / mYAxis.mAxisRange;
    }

    @Override
    public float getYChartMin() { return mYAxis.mAxisMinimum; }

    @Override
    public float getYChartMax() { return mYAxis.mAxisMaximum; }

    public float getYRange() { return mYAxis.mAxisRange; }

    public void setWebColor(int color) { mWebColor = color; }

    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        float slice = getSliceAngle();
        int count = Math.round(360f / slice);
        return (int) ((a + slice / 2f) / slice) % count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getMaxEntryCountSet() == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
        int count = mData.getMaxEntryCountSet().getEntryCount();
        MPPointF center = getCenterOffsets();
        MPPointF p = MPPointF.getInstance();
        float factor = getFactor();
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setColor(mWebColor);
        for (int i = 0; i < count; i++) {
            Utils.getPosition(center, getRadius(), getSliceAngle() * i + getRotationAngle(), p);
            canvas.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }
        int rings = mYAxis.getLabelCount();
        for (int r = 1; r < rings; r++) {
            final float ringRadius = getRadius() * r / (rings - 1);
            canvas.drawPath(polygon(center, count, i -> ringRadius), mWebPaint);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Path path = polygon(center, set.getEntryCount(),
                    i -> (set.getEntryForIndex(i).getY() - mYAxis.mAxisMinimum) * factor);
            // Only each set's outline is stroked. The fill and the value texts that the library
            // draws when they are enabled are never drawn here.
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(mXAxis.getTextColor());
        mRenderPaint.setTextSize(mXAxis.getTextSize());
        mRenderPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; mXAxis.isDrawLabelsEnabled() && i < count; i++) {
            Utils.getPosition(center, getRadius() + mXAxis.getTextSize(), getSliceAngle() * i + getRotationAngle(), p);
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis), p.x, p.y, mRenderPaint);
        }
        drawDescription(canvas);
    }

    /** A radar highlight's x is the category index. */
    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        IRadarDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        int index = (int) high.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    private interface Radius { float of(int i); }

    private Path polygon(MPPointF center, int count, Radius radius) {
        Path path = new Path();
        MPPointF p = MPPointF.getInstance();
        for (int i = 0; i < count; i++) {
            Utils.getPosition(center, radius.of(i), getSliceAngle() * i + getRotationAngle(), p);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        return path;
    }
}
