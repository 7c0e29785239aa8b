/*
 * Binds the sleep record form: the sleep time, get-up time and hint rows each show one String
 * field of a SleepRecordViewModel.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelin.bsmonitoring.viewmodel.SleepRecordViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_sleep_record (variable viewModel).
 */
public class SleepRecordBinding extends RecordFormBinding<SleepRecordViewModel> {
    public final TextView tvSleepTime;
    public final TextView tvGetUpTime;
    public final TextView tvHint;
    public final TextView tvSave;

    public SleepRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvSleepTime = root.findViewById(R.id.tv_sleep_time);
        tvGetUpTime = root.findViewById(R.id.tv_get_up_time);
        tvHint = root.findViewById(R.id.tv_hint);
        tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * All three rows are display-only, with nothing typed written back. They change only when code
     * sets the view model's fields, and each set is picked up through the registration made in
     * executeBindings.
     */
    @Override
    protected void bind(SleepRecordViewModel viewModel) {
        text(tvSleepTime, viewModel.sleepTimeText);
        text(tvGetUpTime, viewModel.getUpTimeText);
        text(tvHint, viewModel.hintText);
    }
}
