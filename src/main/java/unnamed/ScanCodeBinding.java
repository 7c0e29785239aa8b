/*
 * A hand-written binding for a layout with no variables. The constructor looks up three views by
 * id in the root and keeps them, and every binding hook either does nothing or answers false.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of scan_activity_code: the sensor code field (typed, as a scan screen's manual entry)
 * and the connect button. No variables.
 */
public class ScanCodeBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final EditText etCode;
    public final TextView tvConnect;

    public ScanCodeBinding(DataBindingComponent component, View root) {
        // Zero local observable fields, which matches onFieldChange always answering false.
        super(component, root, 0);
        // findViewById returns null when the root lacks the id, so these fields are non-null only
        // if the inflated layout has all three views.
        tvTitle = root.findViewById(R.id.tv_title);
        etCode = root.findViewById(R.id.et_code);
        tvConnect = root.findViewById(R.id.tv_connect);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data binding framework that this layout does not use the given
        // variable id.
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
        // Never reports pending work, so executePendingBindings has nothing to run.
        return false;
    }
}
