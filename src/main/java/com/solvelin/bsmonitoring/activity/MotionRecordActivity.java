/*
 * Wires the motion form's pickers to MotionRecordViewModel. timeText picks the begin time and
 * unitText the end time, each handing a Date to the view model. summaryText opens a list dialog of
 * the TYPES names. The chosen string is written into the motionType observable, so the localized
 * name is what gets stored, not the resource id.
 */
package com.solvelin.bsmonitoring.activity;

import android.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.MotionRecordBinding2;
import com.solvelin.bsmonitoring.TimePick;
import com.solvelin.bsmonitoring.viewmodel.MotionRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;
import unnamed.StringResources;

/**
 * Motion record: begin and end time (the duration follows), type and calories (the binding wires
 * saving).
 */
@Route(path = "/bsm/motion/record")
public class MotionRecordActivity extends BaseActivity<MotionRecordBinding2, MotionRecordViewModel> {
    /** The motion types offered on the type row. */
    public static final int[] TYPES = {StringResources.bsmonitoring_walk, StringResources.bsmonitoring_walk_slowly,
            StringResources.bsmonitoring_walk_quickly, StringResources.bsmonitoring_jogging, StringResources.bsmonitoring_run,
            StringResources.bsmonitoring_swim, StringResources.bsmonitoring_taichi};

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_motion_record;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        binding.timeText.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setBeginTime(date)));
        binding.unitText.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setEndTime(date)));
        // Resolves the names once in init. The dialog's which index then maps straight into names,
        // in the same order as TYPES.
        String[] names = new String[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            names[i] = getString(TYPES[i]);
        }
        binding.summaryText.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> viewModel.motionType.set(names[which])).show());
    }
}
