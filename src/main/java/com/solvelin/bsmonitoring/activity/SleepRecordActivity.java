/*
 * Wires the sleep form to its view model. Two TimePick dialogs hand the picked Date to
 * setSleepTime and setGetUpTime. Save passes the clicked view to onSleepClick.
 */
package com.solvelin.bsmonitoring.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.SleepRecordBinding;
import com.solvelin.bsmonitoring.TimePick;
import com.solvelin.bsmonitoring.viewmodel.SleepRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Sleep record: bedtime and get-up time; saving checks the records of that night and broadcasts the record.
 */
@Route(path = "/bsm/sleep/record")
public class SleepRecordActivity extends BaseActivity<SleepRecordBinding, SleepRecordViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_sleep_record;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        binding.tvSleepTime.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setSleepTime(date)));
        binding.tvGetUpTime.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setGetUpTime(date)));
        // The activity keeps no state, so both times must already be in the view model when save
        // is tapped.
        binding.tvSave.setOnClickListener(viewModel::onSleepClick);
    }
}
