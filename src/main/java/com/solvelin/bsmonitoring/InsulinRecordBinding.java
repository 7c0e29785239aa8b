/*
 * Binds the insulin record form: the injection time is shown, and the time slot, insulin name and
 * dose boxes are kept in step with the view model in both directions.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelin.bsmonitoring.viewmodel.InsulinRecordViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_insulin_record (variable viewModel).
 */
public class InsulinRecordBinding extends RecordFormBinding<InsulinRecordViewModel> {
    public final TextView tvTime;
    public final EditText edtTimeSlot;
    public final EditText edtInsulinName;
    public final EditText edtDose;
    public final TextView tvPick;
    public final TextView tvSave;

    public InsulinRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTime = root.findViewById(R.id.tv_time);
        edtTimeSlot = root.findViewById(R.id.edt_time_slot);
        edtInsulinName = root.findViewById(R.id.edt_insulin_name);
        edtDose = root.findViewById(R.id.edt_dose);
        tvPick = root.findViewById(R.id.tv_pick);
        tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * Call order fixes each field's local id in RecordFormBinding.executeBindings (injectionTime 0
     * through insulinDose 3), which is within the eight it allows. tvPick and tvSave are not
     * registered here.
     */
    @Override
    protected void bind(InsulinRecordViewModel viewModel) {
        text(tvTime, viewModel.injectionTime);
        edit(edtTimeSlot, viewModel.timeSlot);
        edit(edtInsulinName, viewModel.insulinName);
        edit(edtDose, viewModel.insulinDose);
    }
}
