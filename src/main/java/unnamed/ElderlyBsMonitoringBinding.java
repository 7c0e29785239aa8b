/*
 * Builds the monitoring tab's three card bindings from their included roots, sends two buttons'
 * clicks to the view model's onClick, and copies seven view-model values into the top card's
 * texts. setVariable stores the model and invalidates. The base class then calls executeBindings,
 * which re-registers the seven observables on fixed slots 0 to 6 and writes the views. A change in
 * any registered value reaches onFieldChange, which sets dirty and asks for another pass. The
 * dirty flag is read and written only while holding this binding's own lock.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelin.elderly.bsmonitoring.ElderBsMtViewModel;

/**
 * Binding of elderly_fragment_bsmonitoring: the three included cards, and the "connect a new
 * sensor" and full-screen chart buttons, whose clicks go to the view model's onClick. The top card
 * shows the latest value in its colour, its level, the time in range and the update time; the
 * connect button shows the view model's action text while its sensor-state page is up.
 */
public class ElderlyBsMonitoringBinding extends ElderBsMtBinding {
    private final TextView tvValue;
    private final TextView tvLevel;
    private final TextView tvAverage;
    private final TextView tvUpdateTime;
    private final TextView tvConnect;
    private boolean dirty = true;

    public ElderlyBsMonitoringBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable slots executeBindings uses, ids 0 to 6, so an eighth
        // observable needs this count raised.
        super(bindingComponent, root, 7,
                new ElderlyBsMonitoringChild1Binding(bindingComponent, root.findViewById(R.id.included_top)),
                new ElderlyBsMonitoringChild3Binding(bindingComponent, root.findViewById(R.id.included_middle)),
                new ElderlyBsMonitoringChild4Binding(bindingComponent, root.findViewById(R.id.included_bottom)),
                root.findViewById(R.id.back_image), root.findViewById(R.id.container), root.findViewById(R.id.divider));
        tvValue = root.findViewById(R.id.tv_bs_value);
        tvLevel = root.findViewById(R.id.tv_bs_level);
        tvAverage = root.findViewById(R.id.tv_bs_average);
        tvUpdateTime = root.findViewById(R.id.tv_bs_update_time);
        tvConnect = root.findViewById(R.id.tv_click_con_new_sr);
        root.setTag(null);
        setRootTag(root);
        // The listener reads viewModel at each click, so taps before setVariable, or after the
        // model is set to null, do nothing.
        for (int id : new int[]{R.id.tv_click_con_new_sr, R.id.iv_extend}) {
            root.findViewById(id).setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.onClick(v);
                }
            });
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            viewModel = (ElderBsMtViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ElderBsMtViewModel model = viewModel;
        // With no model the views keep whatever text and colour they already had.
        if (model == null) {
            return;
        }
        // Registering on every pass moves each slot's watch to the current model's objects. The
        // LiveData slots report changes only once the binding has a lifecycle owner; slots 3 and 4
        // use updateRegistration because they hold observable fields.
        updateLiveDataRegistration(0, model.valueText);
        updateLiveDataRegistration(1, model.levelText);
        updateLiveDataRegistration(2, model.valueColor);
        updateRegistration(3, model.averageText);
        updateRegistration(4, model.updateTime);
        updateLiveDataRegistration(5, model.reconnectVisible);
        updateLiveDataRegistration(6, model.actionText);
        tvValue.setText(model.valueText.getValue());
        // A null colour leaves the previous text colour in place rather than resetting it.
        if (model.valueColor.getValue() != null) {
            tvValue.setTextColor(model.valueColor.getValue());
        }
        tvLevel.setText(model.levelText.getValue());
        tvAverage.setText(model.averageText.get());
        tvUpdateTime.setText(model.updateTime.get());
        // Only an explicit TRUE shows the button. Null or false hides it with GONE, so it takes no
        // space.
        tvConnect.setVisibility(Boolean.TRUE.equals(model.reconnectVisible.getValue()) ? View.VISIBLE : View.GONE);
        tvConnect.setText(model.actionText.getValue());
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
}
