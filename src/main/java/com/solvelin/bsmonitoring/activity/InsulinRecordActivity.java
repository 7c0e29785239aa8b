package com.solvelin.bsmonitoring.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.InsulinRecordBinding;
import com.solvelin.bsmonitoring.viewmodel.InsulinRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Insulin record: time, time slot, insulin and dose; saving broadcasts the record.
 */
@Route(path = "/bsm/insulin/record")
public class InsulinRecordActivity extends BaseActivity<InsulinRecordBinding, InsulinRecordViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_insulin_record;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        binding.tvSave.setOnClickListener(viewModel::save);
    }
}
