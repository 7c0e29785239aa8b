/*
 * Binds the health status form, tying only its time row to the view model.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelin.bsmonitoring.viewmodel.HealthStatusRecordViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_health_status_record (variable viewModel).
 */
public class HealthStatusRecordBinding extends RecordFormBinding<HealthStatusRecordViewModel> {
    public final TextView tvTime;
    public final EditText edtStatus;
    public final TextView tvSave;

    public HealthStatusRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTime = root.findViewById(R.id.tv_time);
        edtStatus = root.findViewById(R.id.edt_status);
        tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * Only timeText is registered. edtStatus and tvSave are looked up but not linked to any view
     * model field here.
     */
    @Override
    protected void bind(HealthStatusRecordViewModel viewModel) {
        text(tvTime, viewModel.timeText);
    }
}
