package unnamed;

import com.github.mikephil.charting.data.PieEntry;

/**
 * Per-data-set pie settings read for slices, value lines, highlight and value labels.
 */
public interface PieDataSetContract extends ChartDataSet<PieEntry> {
    boolean isAutoColor();

    Integer getHighlightColor();

    float getValueLinePart1Offset();

    float getValueLinePart2Length();

    float getSelectionShift();

    float getValueLineColor();

    float getValueLineWidth();

    float getSliceSpace();

    int getValueTextColor();

    ValueLabelStyle getValueFont();

    boolean isUsingSliceColorAsValueLineColor();

    boolean isValueLineVariableLength();

    ValueLabelStyle getValueTypeface();
}
