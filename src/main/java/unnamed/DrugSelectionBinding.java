/*
 * Binds a DrugSelectionViewModel to a layout made of a title bar, a search row, a refresh layout
 * and two RecyclerView lists, with no view tied to any view-model expression. The constructor maps
 * nine slots, the root at 0 and the views with ids at 1 through 8, passes them to the base class
 * and calls invalidateAll. setViewModel only stores the view model, and executeBindings only
 * clears dirtyFlags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.titlebar.widget.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvelin.bsmonitoring.viewmodel.DrugSelectionViewModel;

public class DrugSelectionBinding extends DrugBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.ll_drug_search, 3);
        sViewsWithIds.put(R.id.smart, 4);
        sViewsWithIds.put(R.id.ll_history_selection, 5);
        sViewsWithIds.put(R.id.ry_history_selection, 6);
        sViewsWithIds.put(R.id.ll_drug_lib, 7);
        sViewsWithIds.put(R.id.ry_drug_lib, 8);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Begins as all ones, so bindings report pending until the first executeBindings clears them.
     */
    public long dirtyFlags = -1L;

    public DrugSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (PageTypes.drugSelectionViewModel == variableId) {
            setViewModel((DrugSelectionViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(DrugSelectionViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since no binding reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 serves as a nonzero marker for hasPendingBindings, and executeBindings resets it
            // to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public DrugSelectionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 7 comes
        // first and slot 2 last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (TitleBar) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only view taken from slot 0; it is kept in this class instead of being
        // passed to the base.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
