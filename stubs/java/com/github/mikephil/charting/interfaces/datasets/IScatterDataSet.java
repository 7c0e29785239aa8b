// Stand-in for MPAndroidChart's IScatterDataSet (com.github.PhilJay:MPAndroidChart is not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
}
