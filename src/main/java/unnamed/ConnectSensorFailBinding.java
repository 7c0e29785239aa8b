/*
 * Looks up the three text views once, in the constructor, with findViewById on the root, and
 * exposes them as final fields. With no variables or observed fields, it refuses every setVariable
 * and leaves the binding hooks empty.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of personalcenter_activity_connect_sensor_fail: why the sensor did not connect, what to
 * check, and the button that tries again. No variables.
 */
public class ConnectSensorFailBinding extends ViewDataBinding {
    public final TextView tvFail;
    public final TextView tvTip;
    public final TextView tvRetry;

    public ConnectSensorFailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvFail = root.findViewById(R.id.tv_fail);
        tvTip = root.findViewById(R.id.tv_tip);
        tvRetry = root.findViewById(R.id.tv_retry);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data-binding runtime this binding has no variable with that
        // id, so setting viewModel or any other variable has no effect.
        return false;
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
