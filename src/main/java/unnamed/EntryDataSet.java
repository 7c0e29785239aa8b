/*
 * An abstract chart data holder for bar, line, scatter, candle or bubble data sets of Entry,
 * forwarding both constructors unchanged to BarLineScatterCandleBubbleData.
 */
package unnamed;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class EntryDataSet<T extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> extends BarLineScatterCandleBubbleData<T> {

    public EntryDataSet() {
        super();
    }

    public EntryDataSet(List<T> values) {
        super(values);
    }

}
