/*
 * Finds the report list screen's back button, list and empty text once and exposes them as final
 * fields. The binding watches nothing, so choosing between the list and the empty text is left to
 * the screen's own code.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of elderly_activity_report: back button, the report list and its empty text. It binds no variable.
 */
public class ElderlyReportBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;

    /**
     * Zero observable slots are passed, in line with the empty hooks below.
     */
    public ElderlyReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        recyclerView = root.findViewById(R.id.recyclerView);
        tvEmpty = root.findViewById(R.id.tv_empty);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so no binding pass ever has work.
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
        return false;
    }
}
