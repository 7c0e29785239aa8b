// Stand-in for MPAndroidChart's ChartInterface (com.github.PhilJay:MPAndroidChart is not served).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.MPPointF;

public interface ChartInterface {
    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();

    MPPointF getCenterOffsets();

    int getWidth();

    int getHeight();

    ChartData getData();
}
