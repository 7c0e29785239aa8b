// Stand-in for MPAndroidChart's IDataSet (com.github.PhilJay:MPAndroidChart is not served).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    Typeface getValueTypeface();
}
