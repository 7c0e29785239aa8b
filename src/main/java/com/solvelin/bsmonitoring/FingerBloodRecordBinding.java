/*
 * Binds the finger-blood form. The time and status rows only display their view model fields,
 * while the value box also writes back what is typed.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelin.bsmonitoring.viewmodel.FingerBloodRecordViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_finger_blood (variable viewModel).
 */
public class FingerBloodRecordBinding extends RecordFormBinding<FingerBloodRecordViewModel> {
    public final TextView tvTime;
    public final EditText edtValue;
    public final TextView tvStatus;
    public final TextView tvSave;

    public FingerBloodRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTime = root.findViewById(R.id.tv_time);
        edtValue = root.findViewById(R.id.edt_value);
        tvStatus = root.findViewById(R.id.tv_status);
        tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * edtValue is the only two-way field: every text change is written into valueText. Changes to
     * any of the three fields, including ones made by code, reach the views on the next
     * executeBindings.
     */
    @Override
    protected void bind(FingerBloodRecordViewModel viewModel) {
        text(tvTime, viewModel.timeText);
        edit(edtValue, viewModel.valueText);
        text(tvStatus, viewModel.statusText);
    }
}
