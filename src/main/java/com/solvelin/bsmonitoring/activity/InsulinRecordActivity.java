/*
 * Wires the insulin form: save calls viewModel.save, and the pick row opens the medicine tree
 * under request code 1. A successful result with data writes drugName into the insulinName
 * observable. A cancelled pick or a result without data leaves the current name untouched.
 */
package com.solvelin.bsmonitoring.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvelin.bsmonitoring.InsulinRecordBinding;
import com.solvelin.bsmonitoring.viewmodel.InsulinRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Insulin record: time, time slot, insulin and dose; the name can be picked from
 * the medicine tree; saving broadcasts the record.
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
        // Type 1 makes MedicineActivity title the list with the insulin name string; request code
        // 1 is matched below.
        binding.tvPick.setOnClickListener(v -> ARouter.getInstance().build("/bsm/medicine").withInt("type", 1)
                .navigation(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // getStringExtra yields null when the extra is absent, and that null is what
            // insulinName receives.
            viewModel.insulinName.set(data.getStringExtra("drugName"));
        }
    }
}
