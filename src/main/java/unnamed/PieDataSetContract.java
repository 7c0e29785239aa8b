package unnamed;

import android.graphics.Typeface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import com.github.mikephil.charting.data.PieEntry;

/**
 * Per-data-set pie settings read for slices, value lines, highlight and value labels.
 */
public interface PieDataSetContract extends IDataSet<PieEntry> {
    boolean isAutoColor();

    Integer getHighlightColor();

    float getValueLinePart1Offset();

    float getValueLinePart2Length();

    float getSelectionShift();

    float getValueLineColor();

    float getValueLineWidth();

    float getSliceSpace();

    int getValueTextColor();

    Typeface getValueFont();

    boolean isUsingSliceColorAsValueLineColor();

    boolean isValueLineVariableLength();

    Typeface getValueTypeface();
}
