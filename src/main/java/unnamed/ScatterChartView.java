package unnamed;

/**
 * Provides the data of a scatter chart.
 */
public interface ScatterChartView extends ChartView {

    /**
     * 获取散点图的数据源。
     *
     * @return 散点图数据
     */
    DefaultItemSet getScatterData();
}
