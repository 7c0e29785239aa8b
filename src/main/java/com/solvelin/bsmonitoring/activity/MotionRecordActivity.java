package com.solvelin.bsmonitoring.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.MotionRecordBinding2;
import com.solvelin.bsmonitoring.viewmodel.MotionRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Motion record: begin time, type and calories (the binding wires saving).
 */
@Route(path = "/bsm/motion/record")
public class MotionRecordActivity extends BaseActivity<MotionRecordBinding2, MotionRecordViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_motion_record;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }
}
