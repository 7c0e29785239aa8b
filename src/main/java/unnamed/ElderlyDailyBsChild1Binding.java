/*
 * Finds the curve card's full-screen button, chart and three texts once, and keeps the model only
 * as a reference. Unlike the figures card it registers no observables, so setModel or setVariable
 * never changes what is shown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.solvelin.elderly.dailybs.ElderlyDailyBsViewModel;

/**
 * Binding of elderly_fragment_dailybs_child1, the day's curve card: the chart, its full-screen
 * button and the selected point's value, level and time (the fragment writes them).
 */
public class ElderlyDailyBsChild1Binding extends ViewDataBinding {
    public final ImageView ivExtend;
    public final LineChart lineChart;
    public final TextView tvTitle;
    public final TextView tvLevel;
    public final TextView tvTime;
    public ElderlyDailyBsViewModel mModel;

    public ElderlyDailyBsChild1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivExtend = root.findViewById(R.id.iv_extend);
        lineChart = root.findViewById(R.id.lineChart);
        tvTitle = root.findViewById(R.id.tv_chart_title);
        tvLevel = root.findViewById(R.id.tv_chart_level);
        tvTime = root.findViewById(R.id.tv_chart_time);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Stores the model without calling invalidateAll, so no binding pass follows, though readers
     * of mModel see the new value at once.
     */
    public void setModel(ElderlyDailyBsViewModel model) {
        mModel = model;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, since no values are bound from the model.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the model variable is accepted. Any other id returns false, so the caller knows the
        // value was not applied.
        if (variableId == VariableRes.model) {
            setModel((ElderlyDailyBsViewModel) value);
            return true;
        }
        return false;
    }
}
