/*
 * Passes seventeen views to the base class, finds three more itself, sends the ten listed views'
 * clicks to the view model, and shows seven observable strings in their value texts. Each string
 * has its own slot, 0 to 6. setViewModel and any field change set dirty and request a pass;
 * executeBindings then clears dirty, re-registers the current model's fields and copies their
 * values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solvelin.elderly.personalcenter.viewmodel.ElderlyDataEditViewModel;

/**
 * Binding of elderly_activity_personal_data_edit: shows the view model's name, nickname, sex,
 * birthday, height, weight and diabetes type, and sends every row's click to
 * viewModel.handleClick.
 */
public class ElderlyPersonalDataEditBinding extends ElderlyDataEditBinding {
    /**
     * Each id must exist in the layout, because the constructor calls setOnClickListener on
     * findViewById's result, which is null for a missing id.
     */
    private static final int[] CLICK_IDS = {R.id.rl_head, R.id.edt_userName, R.id.edt_nickName, R.id.rl_sex,
            R.id.rl_birth, R.id.edt_height, R.id.tv_weight, R.id.rl_tnb_type, R.id.iv_back, R.id.tv_finish};

    public final TextView tvNickNameValue;
    public final TextView tvWeightValue;
    public final TextView tvTnbTypeValue;
    private boolean dirty = true;

    public ElderlyPersonalDataEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7, root.findViewById(R.id.rootLayout), root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvGender), root.findViewById(R.id.tvHeight), root.findViewById(R.id.ivAvatar),
                root.findViewById(R.id.ivArrow), root.findViewById(R.id.ivArrowRight), root.findViewById(R.id.edt_userName),
                root.findViewById(R.id.rl_sex), root.findViewById(R.id.edt_height), root.findViewById(R.id.rl_birth),
                root.findViewById(R.id.tvNameValue), root.findViewById(R.id.tvGenderValue),
                root.findViewById(R.id.tvHeightValue), root.findViewById(R.id.tvBirthdayValue),
                root.findViewById(R.id.tvUnit), root.findViewById(R.id.divider));
        tvNickNameValue = root.findViewById(R.id.tvNickNameValue);
        tvWeightValue = root.findViewById(R.id.tvWeightValue);
        tvTnbTypeValue = root.findViewById(R.id.tvTnbTypeValue);
        root.setTag(null);
        setRootTag(root);
        for (int id : CLICK_IDS) {
            // The listener reads viewModel when tapped, so clicks before setViewModel are dropped.
            root.findViewById(id).setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.handleClick(v);
                }
            });
        }
        // Marks the binding dirty from the start, so the first pass runs even before a view model
        // is set; with no model, that pass sets all seven texts to null.
        invalidateAll();
    }

    public void setViewModel(ElderlyDataEditViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((ElderlyDataEditViewModel) variable);
            return true;
        }
        return false;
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
    protected void executeBindings() {
        // Cleared before the reads, so a field change during the pass schedules another one.
        synchronized (this) {
            dirty = false;
        }
        ElderlyDataEditViewModel model = viewModel;
        // tvNameValue, tvGenderValue, tvBirthdayValue and tvHeightValue are base-class fields
        // filled from the constructor arguments; the other three texts are this class's own.
        bind(0, model == null ? null : model.userName, tvNameValue);
        bind(1, model == null ? null : model.nickName, tvNickNameValue);
        bind(2, model == null ? null : model.sex, tvGenderValue);
        bind(3, model == null ? null : model.birthday, tvBirthdayValue);
        bind(4, model == null ? null : model.height, tvHeightValue);
        bind(5, model == null ? null : model.weight, tvWeightValue);
        bind(6, model == null ? null : model.tnbType, tvTnbTypeValue);
    }

    private void bind(int localFieldId, ObservableField<String> field, TextView view) {
        // A null field drops the slot's old listener. For example, a new model moves slot 5 from
        // the old weight field to the new one.
        updateRegistration(localFieldId, field);
        view.setText(field == null ? null : field.get());
    }
}
