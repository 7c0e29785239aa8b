/*
 * Draws the x-axis labels of a radar chart, one per entry of the chart's largest data set, each
 * placed just outside the web along its spoke. It reads the slice angle, rotation, scale factor
 * and centre from the RadarChart it is given. renderLimitLines is overridden with an empty method,
 * so limit lines are not drawn.
 */
package unnamed;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;

public class RadarXAxisRenderer extends XAxisRenderer {

    public RadarChart radarChart;

    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                              RadarChart radarChart) {
        // The Transformer argument is null; the overridden label drawing never uses it.
        super(viewPortHandler, xAxis, null);
        this.radarChart = radarChart;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();

            MPPointF drawLabelAnchor = MPPointF.getInstance(0.5F, 0.25F);

            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());

            float sliceangle = radarChart.getSliceAngle();

            // calculate the factor that is needed for transforming the value to
            // pixels
            float factor = radarChart.getFactor();

            MPPointF center = radarChart.getCenterOffsets();
            MPPointF pOut = MPPointF.getInstance(0, 0);
            for (int i = 0; i < radarChart.getData().getMaxEntryCountSet()
                    .getEntryCount(); i++) {

                String label = mXAxis.getValueFormatter()
                        .getFormattedValue(i, mXAxis);

                // With a 60-degree slice and rotation 270, label 1 sits at (60 + 270) % 360 = 330
                // degrees.
                float angle = (sliceangle * i + radarChart.getRotationAngle()) % 360;

                // The radius is the full y range in pixels plus half the rotated label width, so
                // labels sit beyond the outer ring.
                Utils.getPosition(center, radarChart.getYRange()
                        * factor + mXAxis.mLabelRotatedWidth / 2f, angle,
                        pOut);

                drawLabel(c, label, pOut.x, pOut.y - mXAxis.mLabelRotatedHeight / 2.f, drawLabelAnchor, labelRotationAngleDegrees);
            }
            // All three points came from the MPPointF pool and are returned after the loop,
            // because pOut is reused for every label.
            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
            MPPointF.recycleInstance(drawLabelAnchor);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {

    }
}
