/*
 * Wires the health-status form to its view model. The time row hands the picked Date to setTime.
 * Save copies the edit box text into viewModel.statusText, then calls saveRecord.
 */
package com.solvelin.bsmonitoring.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.HealthStatusRecordBinding;
import com.solvelin.bsmonitoring.TimePick;
import com.solvelin.bsmonitoring.viewmodel.HealthStatusRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Health-status record: time and the status typed in; saving broadcasts the record.
 */
@Route(path = "/bsm/health/status/record")
public class HealthStatusRecordActivity extends BaseActivity<HealthStatusRecordBinding, HealthStatusRecordViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_health_status_record;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        binding.tvTime.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setTime(date)));
        binding.tvSave.setOnClickListener(v -> {
            // The copy must come before saveRecord so the text on screen at tap time is what gets
            // saved. It is not trimmed or checked, so blank input is passed on as is.
            viewModel.statusText = binding.edtStatus.getText().toString();
            viewModel.saveRecord(v);
        });
    }
}
