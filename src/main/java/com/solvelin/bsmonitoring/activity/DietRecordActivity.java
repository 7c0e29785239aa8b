package com.solvelin.bsmonitoring.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.DietRecordBinding;
import com.solvelin.bsmonitoring.TimePick;
import com.solvelin.bsmonitoring.viewmodel.DietRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;

/**
 * Diet record: time, meal and food; saving stores the record, broadcasts it and uploads it with the
 * photos in photoPaths.
 */
@Route(path = "/bsm/diet/record")
public class DietRecordActivity extends BaseActivity<DietRecordBinding, DietRecordViewModel> {
    /** Photos of the meal, uploaded with the record. */
    public final List<String> photoPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_diet_record;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        binding.tvTime.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setSelectedDate(date)));
        binding.tvSave.setOnClickListener(v -> viewModel.saveDiet(this, photoPaths));
    }
}
