package unnamed;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

/**
 * Class responsible for highlighting data in a `RadarChart`.
 */
public class RadarChartHighlighter extends PolarChartHighlighter<RadarChart> {

    public RadarChartHighlighter(RadarChart chart) {
        super(chart);
    }

    @Override
    public HighlightInfo getNearestHighlight(int xIndex, float x, float y) {

        List<HighlightInfo> sel = buildSelectionPoints(xIndex);

        float dist = Float.MAX_VALUE;
        float xdist = Float.MAX_VALUE;

        // Despite its name, angle holds the touch distance from the centre converted to value
        // units. For example, 150 px with factor 3 gives 50.
        float angle = chart.distanceToCenter(x, y) / chart.getFactor();


        HighlightInfo closest = null;

        // find the closest value
        for (int i = 0; i < sel.size(); i++) {

            HighlightInfo value = sel.get(i);

            xdist = Math.abs(value.getY() - angle);

            // The strict comparison keeps the first data set on a tie. With no data sets the
            // method returns null.
            if (xdist < dist) {
                dist = xdist;
                closest = value;
            }
        }


        return closest;
    }

    /**
     * Creates all highlight information objects for the given x-index in the chart.
     * The list of selection information represents all y-values contained in the
     * DataSets on the given index.
     */
    public List<HighlightInfo> buildSelectionPoints(int xIndex) {

        // The same buffer is cleared and refilled on every call, so a list held from an earlier
        // call changes underneath its holder.
        highlightBuffer.clear();

        float baseX = chart.getAnimator().getPhaseX();
        float baseY = chart.getAnimator().getPhaseY();

        float sliceangle = chart.getSliceAngle();

        float factor = chart.getFactor();

        ChartPoint pOut = ChartPoint.getInstance(0f, 0f);

        for (int j = 0; j < chart.getData().getDataSetCount(); j++) {

            RadarDataSource dataSet = ((RadarChartData) chart.getData()).getDataSetByIndex(j);
            RadarValue entry = dataSet.getEntryForIndex(xIndex);

            // The radius is measured from the axis minimum, not from zero.
            float y = entry.getY() - chart.getYChartMin();

            // The animation phases scale both the radius and the slice angle, so mid-animation
            // points follow what is drawn.
            ChartGeometry.getPosition(chart.getCenterOffsets(), y * factor * baseY,
                    sliceangle * xIndex * baseX + chart.getRotationAngle(), pOut);

            highlightBuffer.add(new HighlightInfo(xIndex, entry.getY(), pOut.x, pOut.y, j, dataSet.getAxisDependency()));
        }

        return highlightBuffer;
    }

}
