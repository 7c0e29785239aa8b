/*
 * Wraps the middle card's included view and passes its line chart and the selected point's value,
 * level and time texts to the base class. With zero observable slots and empty hooks, it never
 * rebinds and refuses every variable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of elderly_fragment_bsmonitoring_child3. It binds no variable; the fragment writes the views.
 */
public class ElderlyBsMonitoringChild3Binding extends ElderBsMtMiddleBinding {

    public ElderlyBsMonitoringChild3Binding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the observable slot count, so nothing in this card is watched.
        super(bindingComponent, root, 0, root.findViewById(R.id.lineChart), root.findViewById(R.id.tv_glucose_value), root.findViewById(R.id.tv_glucose_level), root.findViewById(R.id.tv_glucose_time));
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
