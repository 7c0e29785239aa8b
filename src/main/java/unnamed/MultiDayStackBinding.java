/*
 * Holds the stacked-chart page's three views, found by id, and a reference to its view model. It
 * binds nothing: no observable slots, an empty executeBindings and no pending state. The fragment
 * fills the chart, legend and text itself from LiveData.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.dailytrendchart.viewmodel.MultiDayStackViewModel;

/**
 * Binding of dailytrendchart_fragment_multi_day_stack: the stacked day chart, the day legend and
 * the interpretation text. The fragment fills them from the view model's events.
 */
public class MultiDayStackBinding extends ViewDataBinding {
    public final LineChart lineChart;
    public final LinearLayout llLegend;
    public final TextView tvInterpretation;
    public MultiDayStackViewModel viewModel;

    public MultiDayStackBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        lineChart = root.findViewById(R.id.lineChart_multi_day);
        llLegend = root.findViewById(R.id.ll_legend);
        tvInterpretation = root.findViewById(R.id.tv_interpretation);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR2.viewModel is accepted, the id the fragment returns from getBindingVariableId.
        // The model is stored without a rebind because nothing is bound to it.
        if (variableId != BR2.viewModel) {
            return false;
        }
        viewModel = (MultiDayStackViewModel) value;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
