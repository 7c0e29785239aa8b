/*
 * Builds the AGP atlas page from the view model. Seven observable texts are each copied into a
 * TextView once and again on every change. Three range percentages share one callback that
 * rebuilds the three-row level list. A refresh event redraws five percentile curves on one chart.
 * Every callback added to a view-model field is recorded in unwatch and removed in onDestroyView,
 * so the view model holds no reference to a destroyed view. onViewReady wires everything first,
 * then refreshes the target texts, draws the list once and only then asks for data.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solvelin.base.BaseMvvmFragment;
import com.solvelin.dailytrendchart.viewmodel.AgpAtlasViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * First page of the trend tab, the AGP atlas: mean, SD and CV of the current sensor's readings,
 * the time above, in and below range against the targets, the low/high risk texts and, for more
 * than five days of data, the AGP day curve (median, 25-75 % and 5-95 % bands over 288 slots).
 */
public class DailyTrendFragment extends BaseMvvmFragment<AgpAtlasBinding, AgpAtlasViewModel> {
    /**
     * Each item is a three-string row: name, value and target, shown in that order.
     */
    private BaseQuickAdapter<String[], BaseViewHolder> levelAdapter;
    /** Takes this view's callbacks off the view model, which outlives the view. */
    private final List<Runnable> unwatch = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutResources.dailytrendchart_fragment_agp_atlas;
    }

    @Override
    public int getBindingVariableId() {
        return AgpBindingVariables.viewModel;
    }

    @Override
    public void onViewReady() {
        // Built in onViewReady, not as a field initialiser, because showLevels and the callbacks
        // need it only after the view exists.
        levelAdapter = new BaseQuickAdapter<String[], BaseViewHolder>(LayoutResources.dailytrendchart_item_glucose_level) {
            @Override
            protected void convert(BaseViewHolder holder, String[] item) {
                holder.setText(R.id.tv_level_name, item[0]).setText(R.id.tv_level_value, item[1]).setText(R.id.tv_level_target, item[2]);
            }
        };
        binding.ryGlucoseLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryGlucoseLevel.setAdapter(levelAdapter);
        // The setup order here matters: the adapter must be attached before any watched field
        // fires, because showLevels uses levelAdapter.
        show(viewModel.meanGlucose, R.id.tv_mean_glucose);
        show(viewModel.stdDevText, R.id.tv_std_dev);
        show(viewModel.cvText, R.id.tv_cv);
        show(viewModel.statusText, R.id.tv_unit);
        show(viewModel.lowRiskText, R.id.tv_low_risk);
        show(viewModel.highRiskText, R.id.tv_high_risk);
        show(viewModel.agpDescText, R.id.tv_agp_desc);
        // One callback serves all three percentage fields, so a change to any of them rebuilds the
        // whole list.
        Observable.OnPropertyChangedCallback levels = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLevels();
            }
        };
        watch(viewModel.medianPercentText, levels);
        watch(viewModel.upperRangeText, levels);
        watch(viewModel.lowerRangeText, levels);
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is gone;
        // each event redraws the chart from the view model's current arrays.
        viewModel.refreshEvent.observe(this, unused -> drawAgp());
        // The targets are refreshed and the list drawn before loadData, so the rows show the
        // current targets before the first data arrives.
        viewModel.updateTargetTexts();
        showLevels();
        viewModel.loadData();
    }

    /** Shows field in the text view now and on every change (changes may come from a worker thread). */
    private void show(ObservableField<?> field, int textViewId) {
        TextView view = binding.getRoot().findViewById(textViewId);
        // A null field shows as an empty text instead of "null".
        view.setText(field.get() == null ? "" : field.get().toString());
        watch(field, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Posting to the view runs setText on the UI thread, whichever thread changed the
                // field.
                view.post(() -> view.setText(field.get() == null ? "" : field.get().toString()));
            }
        });
    }

    private void watch(ObservableField<?> field, Observable.OnPropertyChangedCallback callback) {
        field.addOnPropertyChangedCallback(callback);
        // The matching removal is stored as a Runnable so onDestroyView can undo every watch
        // without knowing which fields were used.
        unwatch.add(() -> field.removeOnPropertyChangedCallback(callback));
    }

    @Override
    public void onDestroyView() {
        // This runs before super.onDestroyView so no callback can reach a view that is being torn
        // down.
        for (Runnable remove : unwatch) {
            remove.run();
        }
        // Clearing the list keeps a later view's onViewReady from rerunning removals of callbacks
        // that are already gone.
        unwatch.clear();
        super.onDestroyView();
    }

    private void showLevels() {
        // Rows go above, in and below range; each value gets "%" appended to the view model's
        // text, so "12" is shown as "12%".
        levelAdapter.setList(Arrays.asList(
                new String[]{getString(StringResourceIds2.dailytrendchart_tar_title), viewModel.upperRangeText.get() + "%", viewModel.targetVeryHighText.get()},
                new String[]{getString(StringResourceIds2.dailytrendchart_tir_title), viewModel.medianPercentText.get() + "%", viewModel.targetHighText.get()},
                new String[]{getString(StringResourceIds2.dailytrendchart_tbr_title), viewModel.lowerRangeText.get() + "%", viewModel.targetLowText.get()}));
    }

    private void drawAgp() {
        LineChart chart = binding.getRoot().findViewById(R.id.lineChart_agp);
        List<ILineDataSet> sets = new ArrayList<>();
        // Sets are added from lowest to highest percentile, with the median in black between the
        // grey bands.
        sets.add(curve(viewModel.agpPercentile5, "5%", Color.LTGRAY));
        sets.add(curve(viewModel.agpPercentile25, "25%", Color.GRAY));
        sets.add(curve(viewModel.agpMedian, "50%", Color.BLACK));
        sets.add(curve(viewModel.agpPercentile75, "75%", Color.GRAY));
        sets.add(curve(viewModel.agpPercentile95, "95%", Color.LTGRAY));
        ChartHelper.initChart(getContext(), chart, false);
        ChartHelper.configureAxis(chart, true);
        // 288 slots of 5 minutes make 1440 minutes, one day; slot 96, for example, starts 480
        // minutes (08:00) after midnight.
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(288);
        // slot i holds the readings of the 5 minutes from i * 5 minutes after midnight
        ChartHelper.setTimeLabels(chart, TimeUtils.getDayStart(new Date()).getTime(), 5);
        chart.setData(new LineData(sets));
        chart.invalidate();
    }

    /** One percentile curve; slots without readings are left out. */
    private static LineDataSet curve(float[] slots, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < slots.length; i++) {
            // NaN marks a slot without readings; skipping it leaves a gap, and no point is drawn
            // at zero.
            if (!Float.isNaN(slots[i])) {
                // x is the slot index and y the value after GlucoseFormat.convertUnit, so all five
                // curves share one scale.
                entries.add(new Entry(i, GlucoseFormat.convertUnit(slots[i])));
            }
        }
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        // No dots or value labels are drawn, since 288 points per curve would crowd the chart.
        set.setDrawCircles(false);
        set.setDrawValues(false);
        return set;
    }
}
