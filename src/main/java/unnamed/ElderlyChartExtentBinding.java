/*
 * Looks up the full-screen chart screen's back button, line chart and the selected point's two
 * texts once in the constructor, and exposes them as final fields. It watches nothing and every
 * hook is empty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of elderly_activity_chart_extent: back button, the full-screen glucose chart and the selected point's value and time. It binds no variable.
 */
public class ElderlyChartExtentBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LineChart lineChart;
    public final TextView tvGlucoseValue;
    public final TextView tvGlucoseTime;

    public ElderlyChartExtentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for an id missing from the inflated layout, so a renamed view
        // id leaves the matching field null.
        ivBack = root.findViewById(R.id.iv_back);
        lineChart = root.findViewById(R.id.lineChart);
        tvGlucoseValue = root.findViewById(R.id.tv_glucose_value);
        tvGlucoseTime = root.findViewById(R.id.tv_glucose_time);
        root.setTag(null);
        setRootTag(root);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id, so setting a variable on this binding has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
