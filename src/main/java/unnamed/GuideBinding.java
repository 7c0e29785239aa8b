package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_guide: the steps of putting on a sensor, the button that goes on to
 * scanning its code and the one that skips binding for now. No variables.
 */
public class GuideBinding extends ViewDataBinding {
    public final TextView tvTip;
    public final TextView tvScanCode;
    public final TextView tvSkip;

    public GuideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTip = root.findViewById(R.id.tv_tip);
        tvScanCode = root.findViewById(R.id.tv_scan_code);
        tvSkip = root.findViewById(R.id.tv_skip);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
