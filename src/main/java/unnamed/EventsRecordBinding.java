/*
 * Data binding for a layout with a title bar and a RecyclerView under a root LinearLayout. The
 * static id table lets mapBindings place both views in the binding array, and they are handed to
 * the base class. The view model variable is stored but no view reads it. As a result,
 * executeBindings only clears the dirty flags and onFieldChange observes nothing.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.personalcenter.viewmodel.EventsRecordViewModel;

public class EventsRecordBinding extends EventsRecordBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 and 2. Slot 0 is the root, which is why mapBindings is asked
     * for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(IdRes2.titleBar, 1);
        sViewsWithIds.put(IdRes2.ry_events_list, 2);
    }

    public EventsRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks that a rebind is pending. No view depends on it, and
            // executeBindings resets it to zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the eventsViewModel id is accepted. Any other id returns false so the caller knows
        // the variable was not set.
        if (BR.eventsViewModel == variableId) {
            setViewModel((EventsRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored without marking anything dirty or requesting a rebind, because nothing
     * in this layout reads it.
     */
    public void setViewModel(EventsRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    public EventsRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TitleBar) bindings[1]);
        // -1 marks every bit dirty, and invalidateAll immediately replaces it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
