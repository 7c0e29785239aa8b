package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solvelin.bsmonitoring.viewmodel.MotionRecordViewModel;

/**
 * Binding for the motion record layout. mDirtyFlags bits 0x1 to 0x10 match observed fields 0 to 4,
 * 0x20 marks a new viewModel, and 0x40 marks a full invalidation.
 */
public class MotionRecordBinding2 extends MotionRecordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slots 0 to 6 hold views found without an id
        // here.
        sViewsWithIds.put(PageTypes.titleBar, 7);
        sViewsWithIds.put(PageTypes.view1, 8);
        sViewsWithIds.put(PageTypes.tv_begin_time_text, 9);
        sViewsWithIds.put(PageTypes.iv_begin_time_right, 10);
        sViewsWithIds.put(PageTypes.view2, 11);
        sViewsWithIds.put(PageTypes.iv_end_time_right, 12);
        sViewsWithIds.put(PageTypes.view3, 13);
        sViewsWithIds.put(PageTypes.view4, 14);
        sViewsWithIds.put(PageTypes.iv_motion_type_right, 15);
        sViewsWithIds.put(PageTypes.view5, 16);
        sViewsWithIds.put(PageTypes.tv_calories_unit, 17);
    }

    // views
    public final RelativeLayout rootLayout;
    public ClickListener clickListener;
    // writes the edited text back into viewModel.burnCalories
    public TextChangeCallback callback = new TextChangeCallback() {
        @Override
        public void onChange() {
            String val = TextViewBindingAdapter.getTextString(noteEdit);
            MotionRecordViewModel viewModel2 = viewModel;
            boolean dirtyFlag = (viewModel2 != null) ? true : false;
            if (dirtyFlag) {
                ObservableField<String> energy = viewModel2.burnCalories;
                dirtyFlag = (energy == null) ? false : true;
                if (dirtyFlag) {
                    energy.set(val);

                }
            }

        }
    };
    // dirty flag
    public long mDirtyFlags = -1;

    public MotionRecordBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 18 is the slot count and must exceed every slot used in sViewsWithIds and the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public MotionRecordBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 5 is the number of observed field slots, local ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (cn.com.titlebar.widget.TitleBar) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[16]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.noteEdit.setTag(null);
        this.unitText.setTag(null);
        this.durationText.setTag(null);
        this.countText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first executeBindings fills every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the field callbacks use when setting bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits. 0x40 falls inside every block mask, for example 0x40 &
            // 0x61, so all views rebind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MotionRecordViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

@Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is endTimeText, 1
        // beginTimeText, 2 burnCalories, 3 motionType and 4 durationText, whatever the method
        // names say.
        switch (localFieldId) {
            case 0:
                return onChangeStartField((ObservableField) object, fieldId);
            case 1:
                return onChangeNameField((ObservableField) object, fieldId);
            case 2:
                return onChangeDurationField((ObservableField) object, fieldId);
            case 3:
                return onChangeEndField((ObservableField) object, fieldId);
            case 4:
                return onChangeTypeField((ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStartField(ObservableField<String> MotionRecord, int fieldId) {
        // Only a BR._all change marks the field dirty; other fieldIds are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameField(ObservableField<String> MotionRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDurationField(ObservableField<String> MotionRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEndField(ObservableField<String> MotionRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTypeField(ObservableField<String> MotionRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(final MotionRecordViewModel motionRecordViewModel) {
        this.viewModel = motionRecordViewModel;
        synchronized (this) {
            // 0x20 is in every block mask, so a new viewModel rebinds all fields and the click
            // listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelBeginTimeTextGet = null;
        String viewModelEndTimeTextGet = null;
        ClickListener viewModelAndroidViewViewOnClickListener = null;
        String viewModelBurnCaloriesGet = null;
        String viewModelDurationTextGet = null;
        MotionRecordViewModel viewModel = this.viewModel;
        String viewModelDurationField = null;
        String viewModelMotionTypeGet = null;
        ObservableField<String> viewModelEndTimeText = null;
        ObservableField<String> viewModelBeginTimeText = null;
        ObservableField<String> viewModelBurnCalories = null;
        ObservableField<String> viewModelMotionType = null;
        ObservableField<String> viewModelDuration = null;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes that arrive during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTimeText
                    viewModelEndTimeText = viewModel.endTimeText;
                }
                // Re-points slot 0 at the current field, even when it is null, so later changes
                // reach case 0 of onFieldChange.
                updateRegistration(0, viewModelEndTimeText);


                if (viewModelEndTimeText != null) {
                    // read viewModel.endTimeText.get()
                    viewModelEndTimeTextGet = viewModelEndTimeText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.beginTimeText
                    viewModelBeginTimeText = viewModel.beginTimeText;
                }
                updateRegistration(1, viewModelBeginTimeText);

                if (viewModelBeginTimeText != null) {
                    // read viewModel.beginTimeText.get()
                    viewModelBeginTimeTextGet = viewModelBeginTimeText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.burnCalories
                    viewModelBurnCalories = viewModel.burnCalories;
                }
                updateRegistration(2, viewModelBurnCalories);


                if (viewModelBurnCalories != null) {
                    // read viewModel.burnCalories.get()
                    viewModelBurnCaloriesGet = viewModelBurnCalories.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.motionType
                    viewModelMotionType = viewModel.motionType;
                }
                updateRegistration(3, viewModelMotionType);


                if (viewModelMotionType != null) {
                    // read viewModel.motionType.get()
                    viewModelMotionTypeGet = viewModelMotionType.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelDuration = viewModel.durationText;
                }
                updateRegistration(4, viewModelDuration);


                if (viewModelDuration != null) {
                    // read viewModel.durationText.get()
                    viewModelDurationTextGet = viewModelDuration.get();
                }

                // read String.format(countText.getResources().getString(R.string.bsmonitoring_motion_dur), viewModel.durationText.get())
                viewModelDurationField = String.format(countText.getResources().getString(StringResources.bsmonitoring_motion_dur), viewModelDurationTextGet);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // One ClickListener is reused and rebound. With no viewModel, the listener
                    // stays null and durationText gets no click handler.
                    viewModelAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).bind(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelBeginTimeTextGet);
        }

        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.noteEdit, viewModelBurnCaloriesGet);
        }
        // The text watcher is attached only on a full invalidation, not on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.noteEdit, (null), (null)
                    , null, callback);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // endTimeText is shown in unitText.
            TextViewBindingAdapter.setText(this.unitText, viewModelEndTimeTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.durationText.setOnClickListener(viewModelAndroidViewViewOnClickListener);

        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelDurationField);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText, viewModelMotionTypeGet);
        }
    }

    /**
     * bind returns null for a null viewModel, so a listener with no target is never installed.
     */
    public static class ClickListener implements View.OnClickListener {
        public MotionRecordViewModel viewModel;

        public MotionRecordBinding2.ClickListener bind(MotionRecordViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Assumes bind ran with a non-null viewModel.
            this.viewModel.save(view);
        }
    }
}
