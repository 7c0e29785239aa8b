/*
 * Binds a device-list layout by mapping the root LinearLayout, a no-data view, a RecyclerView and
 * a title bar from the inflated views, and it accepts a MyDeviceViewModel. No observable fields
 * are registered and executeBindings writes nothing to the views, so the dirty flags only track
 * whether a binding pass is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.personalcenter.viewmodel.MyDeviceViewModel;

public class MyDeviceBinding extends DataBindingBase4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Slots 1 to 3 hold the id-only views, and slot 0 holds the tagged root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.include_no_data, 1);
        sViewsWithIds.put(IdRes2.titleBar, 2);
        sViewsWithIds.put(IdRes2.ry_my_device, 3);
    }

    public MyDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, covering indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MyDeviceBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent,
                root,
                0,
                (View) bindings[1],
                (RecyclerView) bindings[3],
                (TitleBar) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.myDeviceViewModel == variableId) {
            setViewModel((MyDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MyDeviceViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so a new model
        // alone schedules no binding pass.
        this.model = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound, so a pass only clears the flags; hasPendingBindings then stays
            // false until invalidateAll sets 0x2 again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
