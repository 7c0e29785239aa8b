/*
 * Binds an ElderlyDailyBsViewModel to a layout that includes two child bindings. Each tracked
 * source owns one bit in dirtyFlags. onFieldChange sets the bit of an observable field or child
 * that changed, while setModel and invalidateAll set wider bits and request a rebind.
 * executeBindings then takes and clears the bits and reads only the model fields those bits call
 * for. It writes the date text, the visibility of tvDayNext and the children's model, then runs
 * the children's pending bindings. After construction, dirtyFlags is only touched while holding
 * the binding's own lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvelin.elderly.dailybs.ElderlyDailyBsViewModel;

public class ElderlyDailyBsBinding extends ElderlyDailyBsBindingBase
{
    /**
     * The layout has 11 bound views; the view at binding index 3 includes both child layouts,
     * whose bindings land at indices 4 and 5 of the array mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                3,
                new String[]{"elderly_fragment_dailybs_child1", "elderly_fragment_dailybs_child2"},
                new int[]{4, 5},
                new int[]{LayoutIds.elderly_fragment_dailybs_child1, LayoutIds.elderly_fragment_dailybs_child2});
        // Views with ids map to binding indices 6 to 10, which the three-argument constructor
        // casts back out of that array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.view_top, 6);
        sViewsWithIds.put(IdRes.tv_title, 7);
        sViewsWithIds.put(IdRes.cst_title, 8);
        sViewsWithIds.put(IdRes.tv_day_before, 9);
        sViewsWithIds.put(IdRes.ll_date, 10);
    }


    // views
    public final LinearLayout llDateRow;

    public final LinearLayout llBottom;

    /**
     * Bits: 0x1 startDate, 0x2 flag, 0x4 child1, 0x8 dateLabel, 0x10 endDateText, 0x20 child2,
     * 0x40 model replaced, 0x80 everything; the constructor's invalidateAll replaces this starting
     * value with 0x80.
     */
    public long dirtyFlags = -1L;

    public ElderlyDailyBsBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(
                _bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldId is the slot a source was registered under; executeBindings uses 0 for
     * startDate, 1 for flag, 3 for dateLabel and 4 for endDateText, and an unknown id marks
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object _old, int fieldId)
    {
        switch (localFieldId) {
            case 0:
                return onChangeModelStartDate((ObservableField<String>) _old, fieldId);
            case 1:
                return onChangeModelFlag((ObservableField<Boolean>) _old, fieldId);
            case 2:
                return onChangeModelTypeInfo((ElderlyDailyBsChild1Binding) _old, fieldId);
            case 3:
                return onChangeModelDateLabel((ObservableField<String>) _old, fieldId);
            case 4:
                return onChangeModelEndDateText((ObservableField<String>) _old, fieldId);
            case 5:
                return onChangeModelOption((ElderlyDailyBsChild2Binding) _old, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the parent's owner too.
        child1.setLifecycleOwner(lifecycleOwner);
        child2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isValid = false;
        // Only the model variable is accepted; any other id stores nothing and returns false.
        if (VariableRes.model == variableId) {
            isValid = true;
            setModel((ElderlyDailyBsViewModel) variable);
        }
        return isValid;
    }

    public final boolean onChangeModelEndDateText(ObservableField<String> model, int fieldId) {
        // Each of these handlers reacts only to a whole-object change, setting its one bit and
        // returning true; a single-property id returns false and leaves the flags alone.
        if (fieldId == VariableRes.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelFlag(ObservableField<Boolean> model, int fieldId) {
        if (fieldId == VariableRes.all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelDateLabel(ObservableField<String> model, int fieldId) {
        if (fieldId == VariableRes.all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelStartDate(ObservableField<String> model, int fieldId) {
        if (fieldId == VariableRes.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTypeInfo(ElderlyDailyBsChild1Binding model, int fieldId) {
        if (fieldId == VariableRes.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelOption(ElderlyDailyBsChild2Binding model, int fieldId) {
        if (fieldId == VariableRes.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public void setModel(ElderlyDailyBsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests, so the next pass re-reads all fields
            // and hands the new model to both children.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(VariableRes.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes arriving during this pass set fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelStartDateGetValueModelDateLabelGetValueModelEndDateGetValue;
        int modelFlagViewVisibility = 0;
        ElderlyDailyBsViewModel model = mModel;
        // Example: an endDateText change sets 0x10; 0x10 & 0xd9 is nonzero so the text is rebuilt,
        // while 0x10 & 0xc2 and 0x10 & 0xc0 are zero, so visibility and the children's model are
        // left alone.
        if ((dirtyFlags & 0xdbL) != 0) {

            if ((dirtyFlags & 0xd9L) != 0) {
                // read model.startDate
                ObservableField<String> modelStartDate = null;
                // read model.dateLabel
                ObservableField<String> modelDateLabel = null;
                // read model.endDateText
                ObservableField<String> modelEndDateText = null;
                String modelStartDateGetValue = null;
                String modelDateLabelGetValue = null;
                String modelEndDateTextGetValue = null;

                if (model != null) {
                    modelStartDate = model.startDate;
                    modelDateLabel = model.dateLabel;
                    modelEndDateText = model.endDateText;
                }
                // Each slot is re-pointed at the field just read, or cleared when the model or
                // field is null, so later changes reach onFieldChange under the matching id.
                updateRegistration(0, modelStartDate);
                updateRegistration(3, modelDateLabel);
                updateRegistration(4, modelEndDateText);


                if (modelStartDate != null) {
                    // read model.startDate.get()
                    modelStartDateGetValue = modelStartDate.get();
                }
                if (modelDateLabel != null) {
                    // read model.dateLabel.get()
                    modelDateLabelGetValue = modelDateLabel.get();
                }
                if (modelEndDateText != null) {
                    // read model.endDateText.get()
                    modelEndDateTextGetValue = modelEndDateText.get();
                }

                // elderly_choose_date formatted with the start date, date label and end date text
                modelStartDateGetValueModelDateLabelGetValueModelEndDateGetValue = this.tvDate.getResources().getString(
                        StringResources3.elderly_choose_date, modelStartDateGetValue, modelDateLabelGetValue, modelEndDateTextGetValue);
            } else {
                // Reached only when the flag bit alone is set; 0xd9 is then clear as well, so this
                // null is never written to the text view.
                modelStartDateGetValueModelDateLabelGetValueModelEndDateGetValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read model.flag
                ObservableField<Boolean> modelFlag = null;
                Boolean modelFlagGetValue = null;

                if (model != null) {
                    modelFlag = model.flag;
                }
                updateRegistration(1, modelFlag);


                if (modelFlag != null) {
                    // read model.flag.get()
                    modelFlagGetValue = modelFlag.get();
                }
                // A null flag or a missing model unboxes to false and hides the view; otherwise
                // modelFlagViewVisibility keeps 0, which is View.VISIBLE.
                boolean modelFlagUnboxed = ViewDataBinding.safeUnbox(modelFlagGetValue);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (modelFlagUnboxed) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // model.flag ? View.VISIBLE : View.GONE
                if (!modelFlagUnboxed) {
                    modelFlagViewVisibility = View.GONE;
                }
            }
        } else {
            modelStartDateGetValueModelDateLabelGetValueModelEndDateGetValue = null;
        }
        // Children are re-pointed only when the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.child1.setModel(model);
            this.child2.setModel(model);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, modelStartDateGetValueModelDateLabelGetValueModelEndDateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.tvDayNext.setVisibility(modelFlagViewVisibility);
        }
        // Runs on every pass so each child flushes its own flags, including those raised by
        // setModel just above.
        ViewDataBinding.executeBindingsOn(child1);
        ViewDataBinding.executeBindingsOn(child2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (child1.hasPendingBindings()) {
            return true;
        }
        if (child2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask of executeBindings, so the next pass updates every view; the
            // children are invalidated too.
            dirtyFlags = 128;
        }
        child1.invalidateAll();
        child2.invalidateAll();
        requestRebind();
    }


    public ElderlyDailyBsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The local field count of 6 matches the six ids that onFieldChange handles.
        super(_bindingComponent, _root, 6, (ConstraintLayout) bindings[8]
                , (ElderlyDailyBsChild1Binding) bindings[4]
                , (ElderlyDailyBsChild2Binding) bindings[5]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (View) bindings[6]
        );
        setContainedBinding(child1);
        setContainedBinding(child2);
        // Indices 0 to 3 have no entry in sViewsWithIds; the views set up here have their tags
        // cleared after mapBindings has located them.
        this.llDateRow = (LinearLayout) bindings[0];
        this.llDateRow.setTag(null);
        this.llBottom = (LinearLayout) bindings[3];
        this.llBottom.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayNext.setTag(null);
        setRootTag(_root);
        // Sets 0x80 so the first executeBindings fills every view.
        invalidateAll();
    }
}
