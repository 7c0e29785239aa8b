/*
 * Binds a layout of a root constraint layout, a text view, a plain view and a recycler view to an
 * AgpAtlasViewModel. The views are found once by mapping the inflated tree into a four-slot array
 * and are handed to the base class. The view model is the only bindable variable, and a binding
 * pass just clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.dailytrendchart.viewmodel.AgpAtlasViewModel;

public class AgpAtlasBinding extends AgpAtlasBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 of the mapBindings array is the root, so these ids take slots 1 to 3, which match
        // the casts in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AgpIdRes.tv_glucose_level, 1);
        sViewsWithIds.put(AgpIdRes.view_glucose_level, 2);
        sViewsWithIds.put(AgpIdRes.ry_glucose_level, 3);
    }

    public AgpAtlasBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int bindingId, Object object) {
        boolean valueSet = true;
        // Other ids return false and leave the binding unchanged.
        if (AgpBindingVariables.viewModel == bindingId) {
            this.setViewModel((AgpAtlasViewModel) object);
        } else {
            valueSet = false;
        }

        return valueSet;
    }

    public void setViewModel(AgpAtlasViewModel agpAtlasViewModel) {
        this.viewModel = agpAtlasViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AgpAtlasBinding(DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0, (RecyclerView)object[3], (TextView)object[1], (View)object[2]);
        this.rootLayout = (ConstraintLayout)object[0];
        // Clears the tag that mapBindings used on the root; setRootTag then links the view to this
        // binding, and invalidateAll asks for the first pass.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
