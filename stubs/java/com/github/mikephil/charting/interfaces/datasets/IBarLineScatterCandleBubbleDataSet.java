// Stand-in for MPAndroidChart's IBarLineScatterCandleBubbleDataSet (com.github.PhilJay:MPAndroidChart is not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
}
