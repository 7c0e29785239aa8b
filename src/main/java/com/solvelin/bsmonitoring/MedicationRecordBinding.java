/*
 * Binds the medication record form: the time row follows medicationTimeText, and the time slot,
 * drug name and dose boxes each write typed text back to their view model field.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelin.bsmonitoring.viewmodel.MedicationRecordViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_medication_record (variable viewModel).
 */
public class MedicationRecordBinding extends RecordFormBinding<MedicationRecordViewModel> {
    public final TextView tvTime;
    public final EditText edtTimeSlot;
    public final EditText edtDrugName;
    public final EditText edtDose;
    public final TextView tvPick;
    public final TextView tvSave;

    public MedicationRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTime = root.findViewById(R.id.tv_time);
        edtTimeSlot = root.findViewById(R.id.edt_time_slot);
        edtDrugName = root.findViewById(R.id.edt_drug_name);
        edtDose = root.findViewById(R.id.edt_dose);
        tvPick = root.findViewById(R.id.tv_pick);
        tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * Each edit(...) call also installs a text watcher on its box, so all three boxes update the
     * view model on every keystroke. The four fields stay within the eight that RecordFormBinding
     * allocates.
     */
    @Override
    protected void bind(MedicationRecordViewModel viewModel) {
        text(tvTime, viewModel.medicationTimeText);
        edit(edtTimeSlot, viewModel.timeSlot);
        edit(edtDrugName, viewModel.drugName);
        edit(edtDose, viewModel.doseText);
    }
}
