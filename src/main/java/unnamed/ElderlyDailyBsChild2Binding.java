/*
 * Shows seven strings from the daily view model, one per text view, and keeps them current by
 * watching each LiveData in its own slot, 0 to 6. setModel or setVariable marks the binding dirty
 * and requests a pass. executeBindings then clears the flag, re-registers the current model's
 * LiveData and copies their values. Later LiveData changes come back through onFieldChange, which
 * marks the binding dirty and returns true so another pass is scheduled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solvelin.elderly.dailybs.ElderlyDailyBsViewModel;

/**
 * Binding of elderly_fragment_dailybs_child2, the day's figures: highest, lowest and average
 * glucose with their times and the unit, read from the view model's live data (the owner is set by
 * the parent binding).
 */
public class ElderlyDailyBsChild2Binding extends ViewDataBinding {
    public final TextView tvMax;
    public final TextView tvMin;
    public final TextView tvAvg;
    public final TextView tvHighTime;
    public final TextView tvLowTime;
    public final TextView tvAvgTime;
    public final TextView tvUnit;
    public ElderlyDailyBsViewModel mModel;
    private boolean dirty = true;

    public ElderlyDailyBsChild2Binding(DataBindingComponent bindingComponent, View root) {
        // 7 matches the slot ids 0 to 6 used in executeBindings.
        super(bindingComponent, root, 7);
        tvMax = root.findViewById(R.id.tv_max_glucose);
        tvMin = root.findViewById(R.id.tv_min_glucose);
        tvAvg = root.findViewById(R.id.tv_avg_glucose);
        tvHighTime = root.findViewById(R.id.tv_high_time);
        tvLowTime = root.findViewById(R.id.tv_low_time);
        tvAvgTime = root.findViewById(R.id.tv_avg_time);
        tvUnit = root.findViewById(R.id.tv_unit);
        root.setTag(null);
        setRootTag(root);
    }

    public void setModel(ElderlyDailyBsViewModel model) {
        mModel = model;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the reads, so a change arriving during the pass sets it
            // again and leads to a later pass instead of being lost.
            dirty = false;
        }
        ElderlyDailyBsViewModel model = mModel;
        // With a null model, each slot is unregistered and each text is set to null, which clears
        // it.
        bind(0, model == null ? null : model.maxGlucose, tvMax);
        bind(1, model == null ? null : model.minGlucose, tvMin);
        bind(2, model == null ? null : model.avgGlucose, tvAvg);
        bind(3, model == null ? null : model.highTime, tvHighTime);
        bind(4, model == null ? null : model.lowTime, tvLowTime);
        bind(5, model == null ? null : model.avgTime, tvAvgTime);
        bind(6, model == null ? null : model.unitLiveData, tvUnit);
    }

    /**
     * For example, bind(3, highTime, tvHighTime) moves slot 3's observer to highTime and shows its
     * current value, or clears the text when that value is null.
     */
    private void bind(int localFieldId, LiveData<String> data, TextView view) {
        updateLiveDataRegistration(localFieldId, data);
        view.setText(data == null ? null : data.getValue());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == VariableRes.model) {
            setModel((ElderlyDailyBsViewModel) value);
            return true;
        }
        return false;
    }
}
