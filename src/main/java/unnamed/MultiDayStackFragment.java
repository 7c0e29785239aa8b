/*
 * Draws several days of glucose readings over one x axis measured in minutes of the day. The chart
 * gets a 0 to 1440 range and time labels, then three LiveData of the view model are observed
 * before loadData starts the load. dateBeans builds the legend, groupedEntities builds one line
 * per day, and interpretationText fills the text. Day d of groupedEntities is matched to date bean
 * d by list position: the same index picks the dataset label and colour here and the dataset a
 * legend tap hides.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solvelin.base.BaseMvvmFragment;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.BloodGlucoseEntity.MultiDayDateBean;
import com.solvelin.dailytrendchart.viewmodel.MultiDayStackViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Second page of the trend tab: every day of the current sensor drawn over one 24-hour axis
 * (x = minute of the day), one colour per day, with the day legend and the TIR interpretation.
 */
public class MultiDayStackFragment extends BaseMvvmFragment<MultiDayStackBinding, MultiDayStackViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutResources.dailytrendchart_fragment_multi_day_stack;
    }

    @Override
    public int getBindingVariableId() {
        return BR2.viewModel;
    }

    @Override
    public void onViewReady() {
        ChartHelper.initChart(getContext(), binding.lineChart, false);
        ChartHelper.configureAxis(binding.lineChart, true);
        binding.lineChart.getXAxis().setAxisMinimum(0);
        // 24 * 60 = 1440 minutes, so the axis spans exactly one day.
        binding.lineChart.getXAxis().setAxisMaximum(24 * 60);
        ChartHelper.setTimeLabels(binding.lineChart, TimeUtils.getDayStart(new Date()).getTime(), 1);
        viewModel.dateBeans.observe(this, this::showLegend);
        viewModel.groupedEntities.observe(this, this::drawDays);
        viewModel.interpretationText.observe(this, binding.tvInterpretation::setText);
        viewModel.loadData();
    }

    private void showLegend(List<MultiDayDateBean> dates) {
        binding.llLegend.removeAllViews();
        for (MultiDayDateBean date : dates) {
            TextView label = new TextView(getContext());
            label.setText(date.getDate());
            label.setTextColor(date.getBgColor());
            // a tap shows or hides the day's curve; the TIR summary counts the shown days only
            label.setOnClickListener(v -> {
                date.setSelect(!date.isSelect());
                // The dataset index is the bean's position in dates, so groupedEntities must list
                // days in the same order as dateBeans, and the chart must already hold data.
                binding.lineChart.getData().getDataSetByIndex(dates.indexOf(date)).setVisible(date.isSelect());
                binding.lineChart.invalidate();
                // The stats are recomputed from the beans' select flags after each tap.
                viewModel.computeTirStats(dates);
            });
            binding.llLegend.addView(label);
        }
    }

    private void drawDays(List<List<BloodGlucoseEntity>> days) {
        List<ILineDataSet> sets = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int d = 0; d < days.size(); d++) {
            List<Entry> entries = new ArrayList<>();
            for (BloodGlucoseEntity entity : days.get(d)) {
                calendar.setTimeInMillis(entity.getProcessedTimeMill());
                // Minute of the day in the device's time zone; for example 13:45 gives 13 * 60 +
                // 45 = 825.
                int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                entries.add(new Entry(minute, entity.getGlucoseValue()));
            }
            // The label comes from the date bean at the same index. If dateBeans has no value yet,
            // the label is empty.
            LineDataSet set = new LineDataSet(entries, viewModel.dateBeans.getValue() == null ? "" : viewModel.dateBeans.getValue().get(d).getDate());
            // Days beyond the palette's length are drawn grey.
            set.setColor(d < ChartUtils.BG_COLORS.length ? ChartUtils.BG_COLORS[d] : Color.GRAY);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            sets.add(set);
        }
        // The whole chart data is replaced on each emission, and the new datasets start out
        // visible.
        binding.lineChart.setData(new LineData(sets));
        binding.lineChart.invalidate();
    }
}
