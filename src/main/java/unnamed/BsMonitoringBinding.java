/*
 * Binds a BsMonitoringViewModel to its layout, keeping one TextView in step with the view model's
 * observable clock tip text. Changes are recorded as bits in dirtyFlags under this object's lock:
 * setViewModel sets 0x2, a change of the observed field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits, reads clockTipText, re-registers the field observer
 * and pushes the string into the text view. The constructor maps the views, clears their tags and
 * calls invalidateAll so the first rebind runs.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;

public class BsMonitoringBinding extends BindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get fixed slots in the bindings array:
     * tv_events at 2 and the event RecyclerView at 3. Slots 0 and 1 hold the root and the clock
     * tip view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_events, 2);
        sViewsWithIds.put(R.id.ry_behavior_event_record, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public BsMonitoringBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int propertyId) {
        switch (fieldId) {
            case 0:
                // Field id 0 is the only observed field; executeBindings registers it.
                return onClockTipChanged((ObservableField<java.lang.String>) object, propertyId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than bsMonitoringViewModel, so the caller can
        // tell the variable was not applied.
        boolean handled = true;
        if (PageTypes.bsMonitoringViewModel == variableId) {
            setViewModel((BsMonitoringViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(BsMonitoringViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled executeBindings sees the view
            // model change.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PageTypes.bsMonitoringViewModel);
        super.requestRebind();
    }
    public final boolean onClockTipChanged(ObservableField<java.lang.String> ViewModelClockTipText, int propertyId) {
        // Only a whole-object change notification (PageTypes.all) marks the text dirty. Any other
        // property id is reported as not handled.
        if (propertyId == PageTypes.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelClockTipTextGet = null;
        ObservableField<java.lang.String> ViewModelClockTipText = null;
        BsMonitoringViewModel ViewModel = this.viewModel;
        // Mask 0x7 covers all three flags, so a text change, a new view model or invalidateAll
        // each rereads the field and sets the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.clockTipText
                    ViewModelClockTipText = ViewModel.clockTipText;
                }
                // Registration runs even when the field is null, so the observer on a previous
                // view model's field is dropped when the view model changes.
                updateRegistration(0, ViewModelClockTipText);


                if (ViewModelClockTipText != null) {
                    // read ViewModel.clockTipText.get()
                    ViewModelClockTipTextGet = ViewModelClockTipText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null field leaves the string null, and it is passed to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.tvClockTip, ViewModelClockTipTextGet);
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
                // Assigns instead of ORing, replacing any pending bits. 0x4 alone still passes the
                // 0x7 mask, so everything is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.clockTipText
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public BsMonitoringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the clock tip view and slot 2 the events view. The order of the casts must
        // match the parameters of the base constructor.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.llRoot.setTag(null);
        this.tvClockTip.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
