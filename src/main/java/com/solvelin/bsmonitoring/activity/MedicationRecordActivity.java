package com.solvelin.bsmonitoring.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.MedicationRecordBinding;
import com.solvelin.bsmonitoring.viewmodel.MedicationRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Medication record: time, time slot, drug and dose; saving broadcasts the record.
 */
@Route(path = "/bsm/medication/record")
public class MedicationRecordActivity extends BaseActivity<MedicationRecordBinding, MedicationRecordViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_medication_record;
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
