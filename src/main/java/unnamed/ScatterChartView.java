package unnamed;

import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;

/**
 * Provides the data of a scatter chart.
 */
public interface ScatterChartView extends ChartInterface {

    /**
     * 获取散点图的数据源。
     *
     * @return 散点图数据
     */
    DefaultItemSet getScatterData();
}
