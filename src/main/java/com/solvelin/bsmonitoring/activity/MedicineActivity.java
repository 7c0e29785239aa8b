/*
 * Lets the user pick a name from a grouped list and returns it as drugName. The intent's type sets
 * the title and is passed to loadActionEvents. Each groups emission is pushed into
 * MedicineTreeAdapter with setList. The adapter's click callback returns the tapped item's name
 * and finishes.
 */
package com.solvelin.bsmonitoring.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.MedicineBinding;
import com.solvelin.bsmonitoring.MedicineTreeAdapter;
import com.solvelin.bsmonitoring.viewmodel.ActionEventViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import unnamed.BR;

/**
 * Picks a medicine (type 0) or an insulin (type 1) from the tree the app carries in its assets;
 * the pick goes back as drugName.
 */
@Route(path = "/bsm/medicine")
public class MedicineActivity extends BaseActivity<MedicineBinding, ActionEventViewModel> {
    public MedicineTreeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_medicine;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        // Defaults to 0, the oral-drug case, when the caller passes no type.
        int type = getIntent().getIntExtra("type", 0);
        // Only 0 selects the oral-drug title; any other value shows the insulin title.
        viewModel.title.set(getString(type == 0 ? unnamed.StringResources.bsmonitoring_name_of_oral_drug
                : unnamed.StringResources.bsmonitoring_insulin_name));
        adapter = new MedicineTreeAdapter(item -> {
            setResult(RESULT_OK, new Intent().putExtra("drugName", item.name));
            finish();
        });
        binding.ryMedicine.setLayoutManager(new LinearLayoutManager(this));
        binding.ryMedicine.setAdapter(adapter);
        // setList replaces the shown groups on each emission instead of adding to them.
        viewModel.groups.observe(this, groups -> adapter.setList(groups));
        viewModel.loadActionEvents(type);
    }
}
