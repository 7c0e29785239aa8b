/*
 * Hand-written binding for a list screen. The constructor looks up the title bar, recycler view,
 * refresh layout and empty view by id, and each binding hook below does nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of a personal-centre layout whose screen is not written yet: it holds the root and binds
 * no variable.
 */
public class LifeEventsNewBinding extends ViewDataBinding {
    // views of the screen (lib1)
    public final TitleBar titleBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View emptyView;

    public LifeEventsNewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the number of observable local fields, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.titleBar);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        emptyView = root.findViewById(R.id.emptyView);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
        // object.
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
        // Reports nothing pending because executeBindings has no work to do.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false means no variable id is accepted, so setting a layout variable has no
        // effect.
        return false;
    }
}
