/*
 * Data binding for a layout with a LinearLayout root, a TitleBar and an EditText. The static table
 * puts titleBar in slot 1 and edt_user_name in slot 2. mapBindings fills a three-slot array with
 * the root in slot 0, and the constructor hands slots 2 and 1 to the EditUserNameBinding base. The
 * binding observes no fields and binds no values, so mDirtyFlags only records whether a rebind is
 * pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class DataBindingHolder extends EditUserNameBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(IdRes2.titleBar, 1);
        sparseArray.put(IdRes2.edt_user_name, 2);
    }

    // views
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until executeBindings first
     * clears the flags.
     */
    public long mDirtyFlags = -1;

    public DataBindingHolder(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DataBindingHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (cn.com.titlebar.widget.TitleBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers this whole layout. hasPendingBindings() reports pending work until executeBindings() clears
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executeBindings() only clears the dirty bit.
            mDirtyFlags = 0;
        }
    }


}
