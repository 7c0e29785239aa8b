/*
 * Entry data set fixed to scatter data sets, adding no members.
 */
package unnamed;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class DefaultItemSet extends EntryDataSet<IScatterDataSet> {
}
