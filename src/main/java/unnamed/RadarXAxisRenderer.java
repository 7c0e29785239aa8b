package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;

/**
 * Draws the category labels in a ring just outside the radar web.
 */
public class RadarXAxisRenderer extends XAxisRendererBase {

    public RadarChart radarChart;

    public RadarXAxisRenderer(ChartViewPort viewPortHandler, ChartTransformer transformer,
                              RadarChart radarChart) {
        super(viewPortHandler, transformer, null);
        this.radarChart = radarChart;
    }

    @Override
    public void drawLabels(Canvas c) {
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            final float labelRotationAngleDegrees = axis.getLabelRotationAngle();

            // This pooled point is returned at the end together with pOut and center. None of them
            // may be kept after this method.
            ChartPoint drawLabelAnchor = ChartPoint.obtain(0.5F, 0.25F);

            axisLabelPaint.setTypeface(axis.getTypeface());
            axisLabelPaint.setTextSize(axis.getTextSize());
            axisLabelPaint.setColor(axis.getTextColor());

            // Degrees per category; label i sits at i slices past the chart rotation.
            float sliceangle = radarChart.getSliceAngle();

            // calculate the factor that is needed for transforming the value to
            // pixels
            float factor = radarChart.getFactor();

            ChartPoint center = radarChart.getCenterOffsets();
            ChartPoint pOut = ChartPoint.obtain(0, 0);
            for (int i = 0; i < radarChart.getData().m()
                    .J0(); i++) {

                String label = axis.getValueFormatter()
                        .getFormattedValue(i, axis);

                // Wraps the angle into one turn: a 72° slice, i = 3 and rotation 270 give 486 %
                // 360 = 126. Java's % keeps the sign, so a negative rotation gives a negative
                // angle.
                float angle = (sliceangle * i + radarChart.getRotationAngle()) % 360;

                // Radius is the full y range in pixels plus half the label width, so labels clear
                // the outer web. y is then raised by half the label height.
                ChartUtils.getPosition(center, radarChart.getYRange()
                        * factor + axis.labelWidth / 2f, angle,
                        pOut);

                drawLabel(c, label, pOut.x, pOut.y - axis.labelHeight / 2.f, drawLabelAnchor, labelRotationAngleDegrees);
            }
            ChartPoint.recycle(center);
            ChartPoint.recycle(pOut);
            ChartPoint.recycle(drawLabelAnchor);
        }
    }

    @Override
    public void drawExtras(Canvas c) {

    }
}
