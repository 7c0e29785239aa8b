// Stand-in for MPAndroidChart's BarLineChartBase (com.github.PhilJay:MPAndroidChart is not served): a chart with an x
// axis and left/right y axes. It draws grid lines, axis labels and limit lines; zooming and dragging are not implemented
// (their switches are kept). A tap selects the entry nearest in x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends
        IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    protected Paint mGridBackgroundPaint = new Paint();
    protected Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
        // The touch point is turned into values with the left axis only, and entries are compared
        // by x value alone; the library also weighs pixel distance to choose between data sets.
        mHighlighter = (x, y) -> {
            float[] pt = {x, y};
            getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pt);
            Highlight best = null;
            float bestDist = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
                if (!set.isVisible()) {
                    continue;
                }
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    float dist = Math.abs(e.getX() - pt[0]);
                    if (dist < bestDist) {
                        float[] px = {e.getX(), e.getY()};
                        getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
                        bestDist = dist;
                        best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
                    }
                }
            }
            return best;
        };
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        // Margins are fixed here, 36 dp beside a y axis with labels, 20 dp on the x-label side and
        // 8 dp elsewhere; the library measures the label text to size them, so these do not grow
        // with long labels.
        float label = Utils.convertDpToPixel(36f);
        float gap = Utils.convertDpToPixel(8f);
        float left = (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? label : gap) + getExtraLeftOffset();
        float right = (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? label : gap) + getExtraRightOffset();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = (xLabels && xTop ? Utils.convertDpToPixel(20f) : gap) + getExtraTopOffset();
        float bottom = (xLabels && !xTop ? Utils.convertDpToPixel(20f) : gap) + getExtraBottomOffset();
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
                mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset(false);
        mRightAxisTransformer.prepareMatrixOffset(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // Axis ranges may have been changed after setData, so they are taken again on every draw.
        calcMinMax();
        calculateOffsets();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        // Limit lines are always drawn under the data here; the library draws them over the data
        // unless the axis asks for them behind it.
        mXAxisRenderer.renderLimitLines(canvas);
        drawData(canvas);
        drawHighlighted(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawDescription(canvas);
    }

    /** Grid lines, axis line, labels and horizontal limit lines of one y axis. */
    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        int count = axis.getLabelCount();
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setStrokeWidth(1f);
        mAxisPaint.setTextSize(axis.getTextSize());
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            // Label values are spread evenly from the axis minimum to its maximum, so a count of 5
            // over 0 to 100 gives 0, 25, 50, 75 and 100; the library picks rounded steps instead.
            float value = axis.mAxisMinimum + i * axis.mAxisRange / (count - 1);
            float[] pt = {0f, value};
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                c.drawLine(left, pt[1], right, pt[1], mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mAxisPaint.setStyle(Paint.Style.FILL);
                mAxisPaint.setColor(axis.getTextColor());
                c.drawText(axis.getValueFormatter().getFormattedValue(value, axis),
                        leftSide ? left - axis.getXOffset() : right + axis.getXOffset(), pt[1], mAxisPaint);
                mAxisPaint.setStyle(Paint.Style.STROKE);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            float x = leftSide ? left : right;
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float[] pt = {0f, line.getLimit()};
            trans.pointValuesToPixel(pt);
            mAxisPaint.setColor(line.getLineColor());
            mAxisPaint.setStrokeWidth(line.getLineWidth());
            // Y limit lines are plain lines here, drawn under the data, without the labels or dash
            // effects the library draws for them.
            c.drawLine(left, pt[1], right, pt[1], mAxisPaint);
            mAxisPaint.setStrokeWidth(1f);
        }
    }

    protected abstract void drawData(Canvas c);

    /** A vertical line through each highlighted value. */
    protected void drawHighlighted(Canvas c) {
        if (mIndicesToHighlight == null) {
            return;
        }
        // Every chart type gets the same vertical line in a fixed color; the library leaves
        // highlight drawing to each data renderer and its data set's highlight settings.
        mAxisPaint.setColor(0xFFFFBB73);
        for (Highlight h : mIndicesToHighlight) {
            float[] pt = {h.getX(), h.getY()};
            getTransformer(h.getAxis() == null ? YAxis.AxisDependency.LEFT : h.getAxis()).pointValuesToPixel(pt);
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) { mXAxisRenderer = xAxisRenderer; }

    public XAxisRenderer getRendererXAxis() { return mXAxisRenderer; }

    @Override
    public float getYChartMin() { return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum); }

    @Override
    public float getYChartMax() { return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum); }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
}
