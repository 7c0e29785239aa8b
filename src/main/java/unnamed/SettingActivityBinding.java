/*
 * Binding for a settings screen: fourteen clickable rows, a title bar, and text views that include
 * the major version and the version name. Setting the click handler or the view model sets a dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the flags, installs one
 * shared listener on every row, and copies the view model's majorVersion and versionName into
 * their text views. Both fields are registered as observed slots 0 and 1, so later changes set
 * their bits through onFieldChange.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

import com.solvelin.personalcenter.activity.SettingActivity;
import com.solvelin.personalcenter.viewmodel.SettingViewModel;

public class SettingActivityBinding extends SettingActivityBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes slots 17–21 by view id. With slots 0–16 this gives the 22 entries requested from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    /**
     * Dirty bits: 1 is the majorVersion field, 2 is the versionName field, 4 is the click handler,
     * 8 is the view model and 16 is invalidateAll.
     */
    public long mDirtyFlags = -1;
    /**
     * Created once and reused, so replacing the handler only swaps the handler the listener points
     * to.
     */
    public ClickListenerImpl mClickListener;

    static {
        sViewsWithIds.put(IdRes2.titleBar, 17);
        sViewsWithIds.put(IdRes2.ll_top, 18);
        sViewsWithIds.put(IdRes2.ll_bottom, 19);
        sViewsWithIds.put(IdRes2.tv_app_name, 20);
        sViewsWithIds.put(IdRes2.tv_version, 21);
    }

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration slots used in executeBindings.
        if (localFieldId == 0) {
            return onChangeTitleObservable((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeValueObservable((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickHandler == variableId) {
            setClickHandler((SettingActivity.ClickHandler) variable);
        } else if (BR.settingViewModel != variableId) {
            return false;
        } else {
            setViewModel((SettingViewModel) variable);
        }
        return true;
    }

    @Override
    public void setClickHandler(SettingActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public final boolean onChangeTitleObservable(ObservableField<String> observableValue, int fieldId) {
        // Only a whole-field notification (BR._all) counts, which is what ObservableField.set
        // sends.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeValueObservable(ObservableField<String> observableValue, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public void setViewModel(SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String valueMajorVersionString;
        String valueVersionNameString;
        long dirtyFlags;
        ClickListenerImpl clickListener;
        // Snapshots and resets the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingActivity.ClickHandler clickHandler = this.clickHandler;
        SettingViewModel viewModel = this.viewModel;
        String valueVersionName = null;
        // 20 is bit 4 (handler) plus bit 16 (invalidate all).
        long clickHandlerDirtyFlags = dirtyFlags & 20;
        // A null handler yields a null listener, so the rows lose their click handling when the
        // handler is cleared.
        if (clickHandlerDirtyFlags == 0 || clickHandler == null) {
            clickListener = null;
        } else {
            ClickListenerImpl clickListener2 = this.mClickListener;
            if (clickListener2 == null) {
                clickListener2 = new ClickListenerImpl();
                this.mClickListener = clickListener2;
            }
            clickListener = clickListener2.setValue(clickHandler);
        }
        // 27 covers bits 1, 2, 8 and 16: either field changing, a new view model, or a full
        // invalidate.
        long viewModelDirtyFlags = dirtyFlags & 27;
        if (viewModelDirtyFlags != 0) {
            String valueMajorVersion = null;
            // 25 is 1|8|16. Re-registering slot 0 moves observation to the current model's field,
            // and null stops observing. A new view model (bit 8) therefore re-registers and
            // re-reads both fields.
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> majorVersion = viewModel != null ? viewModel.majorVersion : null;
                updateRegistration(0, majorVersion);
                if (majorVersion != null) {
                    valueMajorVersion = majorVersion.get();
                }
            }
            // 26 is 2|8|16, the same rule applied to the versionName slot.
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> versionName = viewModel != null ? viewModel.versionName : null;
                updateRegistration(1, versionName);
                if (versionName != null) {
                    valueVersionName = versionName.get();
                }
            }
            valueMajorVersionString = valueMajorVersion;
            valueVersionNameString = valueVersionName;
        } else {
            valueMajorVersionString = null;
            valueVersionNameString = null;
        }
        // All fourteen rows share one listener. The handler tells them apart by the view it
        // receives.
        if (clickHandlerDirtyFlags != 0) {
            this.firstItem.setOnClickListener(clickListener);
            this.secondItem.setOnClickListener(clickListener);
            this.thirdItem.setOnClickListener(clickListener);
            this.fourthItem.setOnClickListener(clickListener);
            this.fifthItem.setOnClickListener(clickListener);
            this.sixthItem.setOnClickListener(clickListener);
            this.seventhItem.setOnClickListener(clickListener);
            this.eighthItem.setOnClickListener(clickListener);
            this.ninthItem.setOnClickListener(clickListener);
            this.tenthItem.setOnClickListener(clickListener);
            this.eleventhItem.setOnClickListener(clickListener);
            this.twelfthItem.setOnClickListener(clickListener);
            this.thirteenthItem.setOnClickListener(clickListener);
            this.fourteenthItem.setOnClickListener(clickListener);
        }
        // Masking viewModelDirtyFlags with 25 equals masking dirtyFlags with 25, because 25 lies
        // inside 27.
        if ((viewModelDirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvMajorVersion, valueMajorVersionString);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.tvVersionName, valueVersionNameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is included in every mask, so the next pass rebinds the listeners and both
            // texts.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public static class ClickListenerImpl implements View.OnClickListener {
        public SettingActivity.ClickHandler value;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener.
         */
        public ClickListenerImpl setValue(SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onItemClick(view);
        }
    }

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class there are two observable slots, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[19], (LinearLayout) bindings[18], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (RelativeLayout) bindings[3], (RelativeLayout) bindings[15], (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[14], (RelativeLayout) bindings[8], (RelativeLayout) bindings[4], (RelativeLayout) bindings[13], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (RelativeLayout) bindings[12], (TitleBar) bindings[17], (TextView) bindings[20], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[21], (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Data binding used these tags to locate the views in mapBindings. They are cleared once
        // the references are held.
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        this.fifthItem.setTag(null);
        this.sixthItem.setTag(null);
        this.seventhItem.setTag(null);
        this.eighthItem.setTag(null);
        this.ninthItem.setTag(null);
        this.tenthItem.setTag(null);
        this.eleventhItem.setTag(null);
        this.twelfthItem.setTag(null);
        this.thirteenthItem.setTag(null);
        this.fourteenthItem.setTag(null);
        this.tvMajorVersion.setTag(null);
        this.tvVersionName.setTag(null);
        setRootTag(root);
        // Sets bit 16 so the first executeBindings binds every listener and text.
        invalidateAll();
    }
}
