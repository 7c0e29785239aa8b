/*
 * Data binding for a personal-center layout that puts the view model's nickName into tvText. The
 * views are found once by mapBindings into an 11-slot array, guided by the static table of view
 * IDs to slots, and handed to the base class. Pending work is kept as bits in mDirtyFlags: 0x1
 * when the observed nickName field changes, 0x2 when a new view model is set and 0x4 on full
 * invalidation. executeBindings takes and clears those bits under the lock, re-registers the
 * current nickName field, and copies its value into tvText whenever any bit was set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvelin.elderly.personalcenter.viewmodel.ElderlyPersonalViewModel;

public class ElderlyPersonalBinding extends ElderlyPersonalBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots in the bindings array; slots 2 to 10 are listed here, while
     * slots 0 and 1 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.view, 2);
        sViewsWithIds.put(IdRes.tv_switch_pro, 3);
        sViewsWithIds.put(IdRes.iv_data_edit, 4);
        sViewsWithIds.put(IdRes.iv_head, 5);
        sViewsWithIds.put(IdRes.tv_sex, 6);
        sViewsWithIds.put(IdRes.tv_age, 7);
        sViewsWithIds.put(IdRes.tv_drtype, 8);
        sViewsWithIds.put(IdRes.ry_function, 9);
        sViewsWithIds.put(IdRes.tv_login_out, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, all bits set, so a bind is pending even before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ElderlyPersonalBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ElderlyPersonalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the nickName field
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the text is filled without
        // waiting for a model to be set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every method that reads or writes mDirtyFlags holds this same lock, keeping flag updates
        // from racing with executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The model is stored before flag 0x2 is set and a rebind is requested, so the next
     * executeBindings reads the new model's nickName.
     */
    public void setModel(ElderlyPersonalViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableRes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other ID returns false and changes nothing.
        if (VariableRes.viewModel == variableId) {
            setModel((ElderlyPersonalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is nickName; changes from any other local field ID are reported as not
        // handled.
        switch (localFieldId) {
            case 0:
                return onTextObservableChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTextObservableChanged(ObservableField<String> TextObservable, int fieldId) {
        // Only a whole-object change (_all), as an ObservableField reports on set, marks bit 0x1;
        // other property IDs are ignored.
        if (fieldId == VariableRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset in one locked step, so a change arriving during this bind
            // sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElderlyPersonalViewModel model = this.mViewModel;
        String textObservableGet = null;
        ObservableField<String> TextObservable = null;

        // 0x7 covers all three flag bits, so a nickName change, a new model or full invalidation
        // each lead to the update; e.g. flags 0x2 give 0x2 and the text is rebound.
        long dirtyFlags8 = dirtyFlags & 0x7L;
        if (dirtyFlags8 != 0) {


            if (model != null) {
                // read nickName
                TextObservable = model.nickName;
            }
            // Registering even when the field is null stops observation of a field from an earlier
            // model.
            updateRegistration(0, TextObservable);


            if (TextObservable != null) {
                // read text.get()
                textObservableGet = TextObservable.get();
            }
        }
        // batch finished
        if (dirtyFlags8 != 0) {
            // With no model or no field, null is passed to the adapter.
            TextViewBindingAdapter.setText(this.tvText, textObservableGet);
        }
    }
}
