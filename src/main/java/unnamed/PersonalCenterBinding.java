/*
 * Data binding for the personal center layout. It exposes fifteen views from a ConstraintLayout
 * root and binds tvTip and tvMessage to the view model's tipEvent and messageEvent observable
 * fields. Setting the view model, or a change in either field, sets dirty bits and requests a
 * rebind. executeBindings then reads only the fields whose bits are set and pushes their text into
 * the matching TextViews. It also re-registers the fields, so a new view model replaces the old
 * observations.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvelin.personalcenter.viewmodel.PersonalCenterViewModel;

public class PersonalCenterBinding extends PersonalCenterBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table maps view ids to slots 3 to 15. Slots 1 and 2, tvTip and tvMessage, are not in
        // it; they are the views whose tags the constructor clears.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(IdRes2.view, 3);
        sparseArray.put(IdRes2.tv_title, 4);
        sparseArray.put(IdRes2.iv_setting, 5);
        sparseArray.put(IdRes2.iv_head, 6);
        sparseArray.put(IdRes2.tv_data_edit, 7);
        sparseArray.put(IdRes2.iv_sex, 8);
        sparseArray.put(IdRes2.tv_age, 9);
        sparseArray.put(IdRes2.tv_cumulative_records, 10);
        sparseArray.put(IdRes2.tv_cumulative_records_days, 11);
        sparseArray.put(IdRes2.ry_top, 12);
        sparseArray.put(IdRes2.tv_common_tools, 13);
        sparseArray.put(IdRes2.ry_function, 14);
        sparseArray.put(IdRes2.tv_custom_service_tel, 15);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1;

    public PersonalCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0, tvTip and tvMessage at 1 and 2, and the table's views at 3 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PersonalCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields tracked, matching local field ids 0 and 1 used by
        // updateRegistration below.
        super(bindingComponent, root, 2
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTip.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 1 = tip text, 2 = message text, 4 = view model, 8 = full rebind. Bit 8
            // is in both masks used by executeBindings(), so both texts refresh.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonalCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both masks 0xd and 0xe, so a new view model makes executeBindings read
            // both texts and re-register both fields.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the tip field and 1 the message field, the same ids passed to
        // updateRegistration; returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFirstText(ObservableField<String> firstText, int fieldId) {
        // Only a whole-object change notified as BR.all marks bit 1; other property ids return
        // false and cause no rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondText(ObservableField<String> secondText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalCenterViewModel ViewModel = this.mViewModel;
        ObservableField<String> firstText = null;
        String secondTextGet = null;
        ObservableField<String> secondText = null;
        String firstTextGet = null;

        // Example: a tip change alone leaves flags at 1, which passes 0xd but not 0xe, so only
        // tipEvent is read and only tvTip is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    firstText = ViewModel.tipEvent;
                }
                // Runs even when the field is null, so a field from an earlier view model stops
                // being observed.
                updateRegistration(0, firstText);

                if (firstText != null) {
                    firstTextGet = firstText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    secondText = ViewModel.messageEvent;
                }
                updateRegistration(1, secondText);

                if (secondText != null) {
                    secondTextGet = secondText.get();
                }
            }
        }

        // The same masks decide which TextViews are updated; with a null view model both texts are
        // set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, firstTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, secondTextGet);
        }
    }
}
