/*
 * Wires the finger-blood form to its view model. The time row opens TimePick and stores the picked
 * date as epoch milliseconds. Save passes the clicked view to viewModel.saveRecord.
 */
package com.solvelin.bsmonitoring.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.FingerBloodRecordBinding;
import com.solvelin.bsmonitoring.TimePick;
import com.solvelin.bsmonitoring.viewmodel.FingerBloodRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Finger-blood record: time and value; saving broadcasts the record.
 */
@Route(path = "/bsm/finger/blood/record")
public class FingerBloodRecordActivity extends BaseActivity<FingerBloodRecordBinding, FingerBloodRecordViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_finger_blood;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        // Date.getTime turns the picked date into milliseconds since the epoch before it reaches
        // the view model.
        binding.tvTime.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setRecordTime(date.getTime())));
        binding.tvSave.setOnClickListener(viewModel::saveRecord);
    }
}
