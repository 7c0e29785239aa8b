/*
 * Binding for a tab screen that finds a root linear layout, a container, a radio group and three
 * tab buttons in the inflated view and binds no variables. Views are collected into a six-slot
 * array, index 0 being the root and 1 to 5 the ids listed in sViewsWithIds. mDirtyFlags tracks
 * pending work: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports any
 * non-zero value, and executeBindings only clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.solvelin.common.view.TabRadioButton;

public class TabsActivityBinding extends ViewDataBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, which the second constructor casts to the
     * matching view type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fr_container, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_bs_monitoring, 3);
        sViewsWithIds.put(R.id.rb_daily_blood_sugar, 4);
        sViewsWithIds.put(R.id.rb_personal_center, 5);
    }
    public final LinearLayout rootLayout;

    public TabsActivityBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 6, sIncludes, sViewsWithIds));
    }
    public TabsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RadioGroup) bindings[2]
            , (TabRadioButton) bindings[3]
            , (TabRadioButton) bindings[4]
            , (TabRadioButton) bindings[5]
            );
        // Slot 0 is the root layout; its tag is cleared before setRootTag tags the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are bound, so every id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
