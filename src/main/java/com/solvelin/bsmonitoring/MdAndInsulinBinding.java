/*
 * Binds the combined medication-and-insulin form: a displayed time, a two-way time-slot box, and
 * the drug list with its add and save views looked up for the screen to use.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.solvelin.bsmonitoring.viewmodel.MdAndInsulinViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_md_insulin (variable viewModel).
 */
public class MdAndInsulinBinding extends RecordFormBinding<MdAndInsulinViewModel> {
    public final TextView tvTime;
    public final EditText edtTimeSlot;
    public final RecyclerView ryDrug;
    public final TextView tvAddDrug;
    public final TextView tvSave;

    public MdAndInsulinBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTime = root.findViewById(R.id.tv_time);
        edtTimeSlot = root.findViewById(R.id.edt_time_slot);
        ryDrug = root.findViewById(R.id.ry_drug);
        tvAddDrug = root.findViewById(R.id.tv_add_drug);
        tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * Registers two fields. ryDrug, tvAddDrug and tvSave are left out, so their content and clicks
     * are handled outside this binding.
     */
    @Override
    protected void bind(MdAndInsulinViewModel viewModel) {
        text(tvTime, viewModel.timeText);
        edit(edtTimeSlot, viewModel.timeSlot);
    }
}
