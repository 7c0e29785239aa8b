/*
 * Bar entry data set carrying a ratio that defaults to 0.85.
 */
package unnamed;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class RatioRenderer extends EntryDataSet<IBarDataSet> {
    public float ratio = 0.85f;

    public float getRatio() {
        return ratio;
    }
}
