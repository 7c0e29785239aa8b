/*
 * Binds a monitoring screen's views to the observables of a BsMonitoringViewModel. Booleans become
 * VISIBLE or GONE, strings are copied into TextViews, integers become text colors, and one shared
 * click listener is wired to three views. Each of the 23 observables owns a slot from 0 to 22 and
 * the dirty bit 1 << slot; bit 23 (0x800000) marks a new view model and bit 24 (0x1000000) a full
 * invalidation. onFieldChange turns a change notice into a dirty bit and requestRebind schedules a
 * pass. executeBindings then takes and clears the bits, re-reads and re-registers only the
 * observables whose masks match, and writes the views. After construction, every change to
 * mDirtyFlags is made while holding the binding's own monitor.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;

/**
 * The bound views such as cstCalibrating and tvBsHint, and the viewModel field read in
 * executeBindings, are inherited from DataBindingBase2. Only tvSensorName and the click listener
 * cache are declared here.
 */
public class BsMonitoringBinding2 extends DataBindingBase2 {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its index in the bindings array, so mapBindings places those
     * views at indices 22 to 33.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created the first time executeBindings runs with a non-null view model, then reused. Later
     * passes only point it at the current view model.
     */
    public ViewModelClickListener viewModelClickListener;

    // holds local dirty flags, all set initially
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Taken from index 9 of the bindings array. Unlike the other bound views it is declared in
     * this class rather than passed to the parent constructor.
     */
    public final TextView tvSensorName;

    static {
        // The indices must line up with the constructor's casts: bindings[22] and [23] are cast to
        // CircleProgress and bindings[30] to Guideline. An id mapped to the wrong index makes
        // construction throw ClassCastException.
        sViewsWithIds.put(R.id.cp_sensor_init_syn, 22);
        sViewsWithIds.put(R.id.cp_bs, 23);
        sViewsWithIds.put(R.id.cst_sensor_days, 24);
        sViewsWithIds.put(R.id.tv_sensor_days, 25);
        sViewsWithIds.put(R.id.cst_bs_target_area_time, 26);
        sViewsWithIds.put(R.id.tv_bs_target_area_time, 27);
        sViewsWithIds.put(R.id.ll_dis_icon, 28);
        sViewsWithIds.put(R.id.iv_con_new_sr, 29);
        sViewsWithIds.put(R.id.gd_con_new_sr, 30);
        sViewsWithIds.put(R.id.iv_change_sensor, 31);
        sViewsWithIds.put(R.id.iv_except, 32);
        sViewsWithIds.put(R.id.tv_except_desc, 33);
    }

    /**
     * Forwards clicks to the bound view model's onClick. A single instance serves tvAction,
     * tvBsHint and tvSensorChanging.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        public BsMonitoringViewModel viewModel;

        /**
         * Stores the view model in both cases, but returns this listener only when the model is
         * non-null. A null model returns null, so the caller ends up installing no listener.
         */
        public ViewModelClickListener bindViewModel(BsMonitoringViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Needs a non-null viewModel; executeBindings installs an instance only after
            // bindViewModel was given one.
            this.viewModel.onClick(view);
        }
    }

    /**
     * mapBindings walks the inflated root and collects 34 views into an array, indices 0 to 33.
     * The array is then handed to the main constructor.
     */
    public BsMonitoringBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public BsMonitoringBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of observable slots, 0 to 22, dispatched by onFieldChange and
        // registered in executeBindings. Each cast that follows must match the real view type at
        // its index, or construction throws ClassCastException.
        super(bindingComponent, root, 23
                , (com.solvelin.common.view.CircleProgress) bindings[23]
                , (com.solvelin.common.view.CircleProgress) bindings[22]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[30]
                , (ImageView) bindings[6]
                , (ImageView) bindings[31]
                , (ImageView) bindings[29]
                , (ImageView) bindings[32]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[27]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[33]
                , (TextView) bindings[14]
                , (TextView) bindings[25]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
        );
        // Each bound view has its tag reset to null once it sits in the bindings array.
        this.cstCalibrating.setTag(null);
        this.cstRoot.setTag(null);
        this.cstException.setTag(null);
        this.cstSensorDaysTip.setTag(null);
        this.cstBsTarget.setTag(null);
        this.cstSyncing.setTag(null);
        this.ivInit.setTag(null);
        this.llNewSensor.setTag(null);
        // tvSensorName is final and assigned only here, so it must be set before its tag is
        // cleared on the next line.
        this.tvSensorName = (TextView) bindings[9];
        this.tvSensorName.setTag(null);
        this.tvBsLevel.setTag(null);
        this.tvBsUnit.setTag(null);
        this.tvBsValue.setTag(null);
        this.tvBsLabel.setTag(null);
        this.tvAction.setTag(null);
        this.tvBsHint.setTag(null);
        this.tvSensorInit.setTag(null);
        this.tvSensorStatus.setTag(null);
        this.tvSensorChanging.setTag(null);
        this.tvSensorDaysValue.setTag(null);
        this.tvBsTargetArea.setTag(null);
        this.tvSensorLabel.setTag(null);
        this.tvSensorTitle.setTag(null);
        // setRootTag associates the root view with this binding. invalidateAll must come last so
        // the first pass runs every branch of executeBindings against the fully built fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 24 alone enters every branch of executeBindings.
        // Every mask there includes 0x1000000, so other pending bits would add nothing.
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        // Called outside the synchronized block, so the lock covers only the flag update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including bits 23 and 24. Because executeBindings zeroes the
        // field as its first step, this turns false as soon as a pass starts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BsMonitoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BsMonitoringViewModel viewModel) {
        // Stores the model first so the coming pass reads it. Bit 0x800000 appears in every mask
        // of executeBindings, so the next pass re-reads and re-registers all 23 observables and
        // rebinds the click listener.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // notifyPropertyChanged informs observers of this binding that viewModel changed;
        // super.requestRebind then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings, so slot 8, for example, routes to onChangeBsHint.
        // Each cast must agree with the observable type registered in that slot, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSyncing((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsInitVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSensorInitText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIsCalibrating((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsSyncing2((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeBsValue((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIsBsTargetVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeSensorName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeBsHint((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeSensorTitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeBsTargetArea((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeBsLevel((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeIsSensorDaysVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeIsExceptionShown((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeSensorStatus((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeBsColor((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeSensorDays((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeIsSensorChanging((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeBsLabel((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeBsUnit((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeExceptionDesc((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeNewSensorColor((MutableLiveData<Integer>) object, fieldId);
            case 22 :
                return onChangeIsNewSensorVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler follows the same rule: when fieldId is BR.all it sets the bit 1 <<
     * slot and returns true, which for slot 0 is 0x1. Any other fieldId leaves the flags untouched
     * and returns false, reporting no change for this binding.
     */
    public final boolean onChangeIsSyncing(MutableLiveData<Boolean> oIsSyncing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. The bit is re-read by the 0x1800002 branch, which drives ivInit's
     * visibility.
     */
    public final boolean onChangeIsInitVisible(MutableLiveData<Boolean> oIsInitVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which feeds tvSensorInit's text.
     */
    public final boolean onChangeSensorInitText(MutableLiveData<String> oSensorInitText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which drives cstCalibrating's visibility.
     */
    public final boolean onChangeIsCalibrating(MutableLiveData<Boolean> oIsCalibrating, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It controls tvBsLevel's visibility, not cstSyncing's.
     */
    public final boolean onChangeIsSyncing2(MutableLiveData<Boolean> oIsSyncing2, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds an ObservableField rather than LiveData, but its bit still follows 1 << slot:
     * 0x20, which feeds tvBsValue.
     */
    public final boolean onChangeBsValue(ObservableField<String> oBsValue, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsBsTargetVisible(MutableLiveData<Boolean> oIsBsTargetVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSensorName(MutableLiveData<String> oSensorName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBsHint(MutableLiveData<String> oBsHint, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, an ObservableField, bit 0x200, which feeds tvSensorTitle.
     */
    public final boolean onChangeSensorTitle(ObservableField<String> oSensorTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBsTargetArea(MutableLiveData<String> oBsTargetArea, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, an ObservableField, bit 0x800, which sets tvBsLevel's text.
     */
    public final boolean onChangeBsLevel(ObservableField<String> oBsLevel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSensorDaysVisible(MutableLiveData<Boolean> oIsSensorDaysVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsExceptionShown(MutableLiveData<Boolean> oIsExceptionShown, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSensorStatus(MutableLiveData<String> oSensorStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. It sets tvBsUnit's text color and shares that view with slot 21.
     */
    public final boolean onChangeBsColor(MutableLiveData<Integer> oBsColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSensorDays(MutableLiveData<String> oSensorDays, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSensorChanging(MutableLiveData<Boolean> oIsSensorChanging, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBsLabel(MutableLiveData<String> oBsLabel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBsUnit(MutableLiveData<String> oBsUnit, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, an ObservableField, bit 0x100000, re-read by the 0x1900000 branch.
     */
    public final boolean onChangeExceptionDesc(ObservableField<String> oExceptionDesc, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000. It writes tvBsUnit's text color after slot 15 does when both are
     * dirty.
     */
    public final boolean onChangeNewSensorColor(MutableLiveData<Integer> oNewSensorColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, is the highest per-field bit; 0x800000 directly above it belongs to
     * setViewModel.
     */
    public final boolean onChangeIsNewSensorVisible(MutableLiveData<Boolean> oIsNewSensorVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy and the reset happen in one locked step. A change that arrives mid-pass then
        // sets a fresh bit and gets its own later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile. With a null model every observable is null, booleans unbox to false and so
        // become GONE, strings stay null and colors become 0.
        BsMonitoringViewModel viewModel = this.viewModel;
        // These defaults reach a view only when its branch ran, because the write-out section
        // below checks the same masks.
        int isSyncingVisibility = 0;
        int isInitVisibility = 0;
        String sensorInitTextGet = null;
        int isCalibratingVisibility = 0;
        int isSyncing2Visibility = 0;
        String bsValueGet = null;
        int isBsTargetVisibility = 0;
        String sensorNameGet = null;
        String bsHintGet = null;
        String sensorTitleGet = null;
        ViewModelClickListener bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java = null;
        String bsTargetAreaGet = null;
        String bsLevelGet = null;
        int isSensorDaysVisibility = 0;
        int isExceptionShownVisibility = 0;
        String sensorStatusGet = null;
        int bsColorGet = 0;
        String sensorDaysGet = null;
        int isSensorChangingVisibility = 0;
        String bsLabelGet = null;
        String bsUnitGet = null;
        String exceptionDescGet = null;
        int newSensorColorGet = 0;
        int isNewSensorVisibility = 0;

        // 0x1ffffff covers bits 0 to 24. Each inner mask is one field bit plus 0x800000 and
        // 0x1000000. Example: after onChangeBsHint sets 0x100, only the 0x1800100 masks match, so
        // only bsHint is read and only tvBsHint's text is rewritten.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            if ((dirtyFlags & 0x1800001L) != 0) {
                // The observable is fetched fresh from the current model, so after setViewModel
                // the new model's LiveData replaces the old one in this slot.
                MutableLiveData<Boolean> oIsSyncing = viewModel != null ? viewModel.isSyncing : null;
                // Keeps slot 0 observing whichever LiveData the current model holds, so its later
                // changes reach onFieldChange as slot 0. A null observable leaves the slot with
                // nothing to observe.
                updateLiveDataRegistration(0, oIsSyncing);
                // safeUnbox turns a null Boolean, from a missing model or a LiveData with no value
                // yet, into false.
                boolean isSyncingValue = ViewDataBinding.safeUnbox(oIsSyncing != null ? oIsSyncing.getValue() : null);
                if((dirtyFlags & 0x1800001L) != 0) {
                    if(isSyncingValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // true gives VISIBLE and false gives GONE, so a hidden view also stops taking
                // layout space.
                isSyncingVisibility = ((isSyncingValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                MutableLiveData<Boolean> oIsInitVisible = viewModel != null ? viewModel.isInitVisible : null;
                updateLiveDataRegistration(1, oIsInitVisible);
                boolean isInitVisibleValue = ViewDataBinding.safeUnbox(oIsInitVisible != null ? oIsInitVisible.getValue() : null);
                if((dirtyFlags & 0x1800002L) != 0) {
                    if(isInitVisibleValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                isInitVisibility = ((isInitVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                MutableLiveData<String> oSensorInitText = viewModel != null ? viewModel.sensorInitText : null;
                updateLiveDataRegistration(2, oSensorInitText);
                // A string is read only when its observable exists; otherwise the view gets null
                // text.
                if(oSensorInitText != null) {
                    sensorInitTextGet = oSensorInitText.getValue();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                MutableLiveData<Boolean> oIsCalibrating = viewModel != null ? viewModel.isCalibrating : null;
                updateLiveDataRegistration(3, oIsCalibrating);
                boolean isCalibratingValue = ViewDataBinding.safeUnbox(oIsCalibrating != null ? oIsCalibrating.getValue() : null);
                if((dirtyFlags & 0x1800008L) != 0) {
                    if(isCalibratingValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                isCalibratingVisibility = ((isCalibratingValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                // Feeds tvBsLevel's visibility; cstSyncing follows isSyncing in slot 0.
                MutableLiveData<Boolean> oIsSyncing2 = viewModel != null ? viewModel.isSyncing2 : null;
                updateLiveDataRegistration(4, oIsSyncing2);
                boolean isSyncing2Value = ViewDataBinding.safeUnbox(oIsSyncing2 != null ? oIsSyncing2.getValue() : null);
                if((dirtyFlags & 0x1800010L) != 0) {
                    if(isSyncing2Value) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                isSyncing2Visibility = ((isSyncing2Value) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<String> oBsValue = viewModel != null ? viewModel.bsValue : null;
                // ObservableField observables go through updateRegistration, not the LiveData variant; this
                // applies to slots 5, 9, 11 and 20. The registration kind must match the
                // observable's type, or changes on it are not delivered.
                updateRegistration(5, oBsValue);
                if(oBsValue != null) {
                    bsValueGet = oBsValue.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                MutableLiveData<Boolean> oIsBsTargetVisible = viewModel != null ? viewModel.isBsTargetVisible : null;
                updateLiveDataRegistration(6, oIsBsTargetVisible);
                boolean isBsTargetVisibleValue = ViewDataBinding.safeUnbox(oIsBsTargetVisible != null ? oIsBsTargetVisible.getValue() : null);
                if((dirtyFlags & 0x1800040L) != 0) {
                    if(isBsTargetVisibleValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Drives cstBsTarget, which is written further down under the same 0x1800040 mask.
                isBsTargetVisibility = ((isBsTargetVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                MutableLiveData<String> oSensorName = viewModel != null ? viewModel.sensorName : null;
                updateLiveDataRegistration(7, oSensorName);
                if(oSensorName != null) {
                    sensorNameGet = oSensorName.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                MutableLiveData<String> oBsHint = viewModel != null ? viewModel.bsHint : null;
                updateLiveDataRegistration(8, oBsHint);
                if(oBsHint != null) {
                    bsHintGet = oBsHint.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableField<String> oSensorTitle = viewModel != null ? viewModel.sensorTitle : null;
                updateRegistration(9, oSensorTitle);
                if(oSensorTitle != null) {
                    sensorTitleGet = oSensorTitle.get();
                }
            }
            // Runs only for a new view model or a full invalidation, since 0x1800000 holds no
            // field bit. The listener is built once and re-pointed; with a null model the local
            // stays null, and the write-out below sets null listeners on the three views.
            if ((dirtyFlags & 0x1800000L) != 0) {
                if(viewModel != null) {
                    bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java = viewModelClickListener;
                    if (bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java == null) {
                        bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java = new ViewModelClickListener();
                        viewModelClickListener = bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java;
                    }
                    // Returns this same instance here, because viewModel was checked non-null just
                    // above.
                    bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java = bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java.bindViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                MutableLiveData<String> oBsTargetArea = viewModel != null ? viewModel.bsTargetArea : null;
                updateLiveDataRegistration(10, oBsTargetArea);
                if(oBsTargetArea != null) {
                    bsTargetAreaGet = oBsTargetArea.getValue();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableField<String> oBsLevel = viewModel != null ? viewModel.bsLevel : null;
                updateRegistration(11, oBsLevel);
                if(oBsLevel != null) {
                    bsLevelGet = oBsLevel.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                MutableLiveData<Boolean> oIsSensorDaysVisible = viewModel != null ? viewModel.isSensorDaysVisible : null;
                updateLiveDataRegistration(12, oIsSensorDaysVisible);
                boolean isSensorDaysVisibleValue = ViewDataBinding.safeUnbox(oIsSensorDaysVisible != null ? oIsSensorDaysVisible.getValue() : null);
                if((dirtyFlags & 0x1801000L) != 0) {
                    if(isSensorDaysVisibleValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                isSensorDaysVisibility = ((isSensorDaysVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                MutableLiveData<Boolean> oIsExceptionShown = viewModel != null ? viewModel.isExceptionShown : null;
                updateLiveDataRegistration(13, oIsExceptionShown);
                boolean isExceptionShownValue = ViewDataBinding.safeUnbox(oIsExceptionShown != null ? oIsExceptionShown.getValue() : null);
                if((dirtyFlags & 0x1802000L) != 0) {
                    if(isExceptionShownValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                isExceptionShownVisibility = ((isExceptionShownValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                MutableLiveData<String> oSensorStatus = viewModel != null ? viewModel.sensorStatus : null;
                updateLiveDataRegistration(14, oSensorStatus);
                if(oSensorStatus != null) {
                    sensorStatusGet = oSensorStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                MutableLiveData<Integer> oBsColor = viewModel != null ? viewModel.bsColor : null;
                updateLiveDataRegistration(15, oBsColor);
                // A missing model or an unset LiveData unboxes to the int 0, and that 0 is applied
                // as tvBsUnit's text color.
                bsColorGet = ViewDataBinding.safeUnbox(oBsColor != null ? oBsColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                MutableLiveData<String> oSensorDays = viewModel != null ? viewModel.sensorDays : null;
                updateLiveDataRegistration(16, oSensorDays);
                if(oSensorDays != null) {
                    sensorDaysGet = oSensorDays.getValue();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                MutableLiveData<Boolean> oIsSensorChanging = viewModel != null ? viewModel.isSensorChanging : null;
                updateLiveDataRegistration(17, oIsSensorChanging);
                boolean isSensorChangingValue = ViewDataBinding.safeUnbox(oIsSensorChanging != null ? oIsSensorChanging.getValue() : null);
                if((dirtyFlags & 0x1820000L) != 0) {
                    if(isSensorChangingValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                isSensorChangingVisibility = ((isSensorChangingValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                MutableLiveData<String> oBsLabel = viewModel != null ? viewModel.bsLabel : null;
                updateLiveDataRegistration(18, oBsLabel);
                if(oBsLabel != null) {
                    bsLabelGet = oBsLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                MutableLiveData<String> oBsUnit = viewModel != null ? viewModel.bsUnit : null;
                updateLiveDataRegistration(19, oBsUnit);
                if(oBsUnit != null) {
                    bsUnitGet = oBsUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableField<String> oExceptionDesc = viewModel != null ? viewModel.exceptionDesc : null;
                updateRegistration(20, oExceptionDesc);
                if(oExceptionDesc != null) {
                    exceptionDescGet = oExceptionDesc.get();
                }
            }
            // 0x1a00000 is bit 21 plus 0x800000 and 0x1000000, matching the newSensorColor
            // write-out below.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                MutableLiveData<Integer> oNewSensorColor = viewModel != null ? viewModel.newSensorColor : null;
                updateLiveDataRegistration(21, oNewSensorColor);
                newSensorColorGet = ViewDataBinding.safeUnbox(oNewSensorColor != null ? oNewSensorColor.getValue() : null);
            }
            // 0x1c00000 is bit 22 plus the view model and invalidation bits; it drives
            // llNewSensor's visibility.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                MutableLiveData<Boolean> oIsNewSensorVisible = viewModel != null ? viewModel.isNewSensorVisible : null;
                updateLiveDataRegistration(22, oIsNewSensorVisible);
                boolean isNewSensorVisibleValue = ViewDataBinding.safeUnbox(oIsNewSensorVisible != null ? oIsNewSensorVisible.getValue() : null);
                if((dirtyFlags & 0x1c00000L) != 0) {
                    if(isNewSensorVisibleValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                isNewSensorVisibility = ((isNewSensorVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only after every read, and each write repeats its read branch's mask.
        // A view therefore changes only when its own source changes, the model is replaced, or
        // everything is invalidated.
        if ((dirtyFlags & 0x1800008L) != 0) {
            this.cstCalibrating.setVisibility(isCalibratingVisibility);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.cstException.setVisibility(isExceptionShownVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.cstSensorDaysTip.setVisibility(isSensorDaysVisibility);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.cstBsTarget.setVisibility(isBsTargetVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            this.cstSyncing.setVisibility(isSyncingVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.ivInit.setVisibility(isInitVisibility);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.llNewSensor.setVisibility(isNewSensorVisibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            // Reuses the value read under the 0x1900000 mask in the slot 20 branch.
            TextViewBindingAdapter.setText(this.tvSensorName, exceptionDescGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            TextViewBindingAdapter.setText(this.tvBsLevel, bsLevelGet);
        }
        // tvBsLevel takes its text from bsLevel and its visibility from isSyncing2 under separate
        // masks, so either can change alone.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.tvBsLevel.setVisibility(isSyncing2Visibility);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBsUnit, bsUnitGet);
        }
        // Both bsColor and newSensorColor set tvBsUnit's text color. When both bits are dirty, as
        // after setViewModel or invalidateAll, the newSensorColor write below runs last and its
        // color is the one shown.
        if ((dirtyFlags & 0x1808000L) != 0) {
            this.tvBsUnit.setTextColor(bsColorGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            this.tvBsUnit.setTextColor(newSensorColorGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            TextViewBindingAdapter.setText(this.tvBsValue, bsValueGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBsLabel, bsLabelGet);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {
            // The same listener instance, or null, goes to all three views in one step.
            this.tvAction.setOnClickListener(bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java);
            this.tvBsHint.setOnClickListener(bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java);
            this.tvSensorChanging.setOnClickListener(bsMonitoringViewModelJavaLangObjectJavaLangObjectAndroidWidgetADMonitoringViewModel2Java);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            TextViewBindingAdapter.setText(this.tvBsHint, bsHintGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            TextViewBindingAdapter.setText(this.tvSensorInit, sensorInitTextGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSensorStatus, sensorStatusGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            // Visibility follows isSensorChanging, while clicks on this view reach the model
            // through the shared listener set above.
            this.tvSensorChanging.setVisibility(isSensorChangingVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSensorDaysValue, sensorDaysGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.tvBsTargetArea, bsTargetAreaGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.tvSensorLabel, sensorNameGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            TextViewBindingAdapter.setText(this.tvSensorTitle, sensorTitleGet);
        }
    }
}
