/*
 * Holds only the inflated root: no view fields, no observable slots and empty hooks, so the
 * binding does nothing beyond tagging its root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of elderly_activity_toggle, a layout no screen uses: it holds the root and binds no variable.
 */
public class ElderlyToggleBinding extends ViewDataBinding {

    public ElderlyToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's layout tag, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can return it.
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
