package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvelin.elderly.bsmonitoring.ElderBsMtViewModel;

/**
 * Binding of elderly_fragment_bsmonitoring: the three included cards, and the "connect a new
 * sensor" and full-screen chart buttons, whose clicks go to the view model's onClick.
 */
public class ElderlyBsMonitoringBinding extends ElderBsMtBinding {

    public ElderlyBsMonitoringBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                new ElderlyBsMonitoringChild1Binding(bindingComponent, root.findViewById(R.id.included_top)),
                new ElderlyBsMonitoringChild3Binding(bindingComponent, root.findViewById(R.id.included_middle)),
                new ElderlyBsMonitoringChild4Binding(bindingComponent, root.findViewById(R.id.included_bottom)),
                root.findViewById(R.id.back_image), root.findViewById(R.id.container), root.findViewById(R.id.divider));
        root.setTag(null);
        setRootTag(root);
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
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
