/*
 * Chooses which radar-chart value a touch selects at a given x-index. buildSelectionPoints fills
 * the inherited mHighlightBuffer with one Highlight per data set, each holding that value's screen
 * point. getNearestHighlight then scales the touch's distance from the center into value units and
 * returns the highlight whose y is closest to it.
 */
package unnamed;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.PieRadarHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

/**
 * Class responsible for highlighting data in a `RadarChart`.
 */
public class RadarChartHighlighter extends PieRadarHighlighter<RadarChart> {

    public RadarChartHighlighter(RadarChart chart) {
        super(chart);
    }

    @Override
    public Highlight getNearestHighlight(int xIndex, float x, float y) {

        List<Highlight> sel = buildSelectionPoints(xIndex);

        float dist = Float.MAX_VALUE;
        float xdist = Float.MAX_VALUE;

        // The pixel distance divided by the chart factor gives value units, e.g. 120 px with
        // factor 2 gives 60, which is compared with each entry's y.
        float angle = mChart.distanceToCenter(x, y) / mChart.getFactor();


        Highlight closest = null;

        // find the closest value
        for (int i = 0; i < sel.size(); i++) {

            Highlight value = sel.get(i);

            xdist = Math.abs(value.getY() - angle);

            // Strict less-than keeps the earlier data set on a tie; with no data sets the loop
            // never runs and null is returned.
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
    public List<Highlight> buildSelectionPoints(int xIndex) {

        // The buffer is shared and cleared on each call, so a list returned earlier is overwritten
        // by the next call.
        mHighlightBuffer.clear();

        float baseX = mChart.getAnimator().getPhaseX();
        float baseY = mChart.getAnimator().getPhaseY();

        float sliceangle = mChart.getSliceAngle();

        float factor = mChart.getFactor();

        // One point object serves as output for every data set; only its x and y floats are copied
        // into each Highlight.
        MPPointF pOut = MPPointF.getInstance(0f, 0f);

        for (int j = 0; j < mChart.getData().getDataSetCount(); j++) {

            IRadarDataSet dataSet = ((RadarData) mChart.getData()).getDataSetByIndex(j);
            RadarEntry entry = dataSet.getEntryForIndex(xIndex);

            // The radius is measured from the chart's minimum, so the lowest value sits at the
            // center.
            float y = entry.getY() - mChart.getYChartMin();

            // Both radius and angle are scaled by the animator phases; with full phases, index 2,
            // slice angle 72 and rotation 270 give 144 + 270 = 414 degrees.
            Utils.getPosition(mChart.getCenterOffsets(), y * factor * baseY,
                    sliceangle * xIndex * baseX + mChart.getRotationAngle(), pOut);

            mHighlightBuffer.add(new Highlight(xIndex, entry.getY(), pOut.x, pOut.y, j, dataSet.getAxisDependency()));
        }

        return mHighlightBuffer;
    }

}
