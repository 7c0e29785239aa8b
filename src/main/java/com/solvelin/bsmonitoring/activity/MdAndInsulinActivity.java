/*
 * Holds the editable rows of a medication or insulin batch in drugs, which also backs
 * DrugListAdapter. The form starts with one empty row, and the add button appends more. Tapping a
 * row's name records its index in pickingRow and opens drug selection; the result writes name and
 * unit back into that same row. Save checks the rows in order and stops with a toast at the first
 * one without a name. Otherwise it hands this activity, actionType and every row to
 * saveDrugRecords.
 */
package com.solvelin.bsmonitoring.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.bsmonitoring.MdAndInsulinBinding;
import com.solvelin.bsmonitoring.entity.DrugEntity;
import com.solvelin.bsmonitoring.TimePick;
import com.solvelin.bsmonitoring.viewmodel.MdAndInsulinViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.sisensingcgm.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;
import unnamed.BsMonitoringIds;
import unnamed.BsMonitoringStrings;
import unnamed.CollectionUtils;
import unnamed.DrugListAdapter;

/**
 * Medications (actionType 3) or insulins (4) taken at one time: one row per drug, its name picked
 * on the drug selection screen, its dose typed in. Saving refuses a row without a name, then
 * stores the batch, broadcasts it and uploads it.
 */
@Route(path = "/bsm/md/and/insulin")
public class MdAndInsulinActivity extends BaseActivity<MdAndInsulinBinding, MdAndInsulinViewModel> {
    /**
     * Request code for drug selection, matched in onActivityResult.
     */
    public static final int REQUEST_DRUG = 1;
    public final List<DrugEntity> drugs = new ArrayList<>();
    public DrugListAdapter adapter;
    public int actionType;
    /**
     * Row whose name is being picked. It is set before navigating and read when the result comes
     * back, so one pick is in flight at a time.
     */
    private int pickingRow;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_md_insulin;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        actionType = getIntent().getIntExtra("actionType", ActionRecordEnum.MEDICATIONS.getType());
        // Seeds one blank row so the list is never empty when the form opens.
        drugs.add(new DrugEntity());
        adapter = new DrugListAdapter(R.layout.bsmonitoring_item_add_drug, drugs, actionType);
        // Only these two child views raise child clicks; the listener below treats every click
        // that is not the expand icon as a name pick.
        adapter.addChildClickViewIds(BsMonitoringIds.tv_drug_name, BsMonitoringIds.iv_extend);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == BsMonitoringIds.iv_extend) {
                DrugEntity drug = drugs.get(position);
                // Toggles 0 to 1 and any other value to 0; new rows start at 1.
                drug.setIsExpend(drug.getIsExpend() == 0 ? 1 : 0);
                adapter.notifyItemChanged(position);
            } else {
                pickingRow = position;
                ARouter.getInstance().build("/bsm/drug/selection").withInt("actionType", actionType)
                        .navigation(this, REQUEST_DRUG);
            }
        });
        binding.ryDrug.setLayoutManager(new LinearLayoutManager(this));
        binding.ryDrug.setAdapter(adapter);
        binding.tvAddDrug.setOnClickListener(v -> {
            drugs.add(new DrugEntity());
            // Notifies at the new last index, so with two rows the new one is inserted at index 2.
            adapter.notifyItemInserted(drugs.size() - 1);
        });
        binding.tvTime.setOnClickListener(v -> TimePick.show(this, (date, view) -> viewModel.setStartTime(date.getTime())));
        binding.tvSave.setOnClickListener(v -> {
            for (DrugEntity drug : drugs) {
                // Only the name is checked, so rows with an empty dose still save.
                if (CollectionUtils.isEmpty(drug.getDrugName())) {
                    // The medications type shows the select-drug message; any other actionType
                    // shows the insulin one.
                    ToastUtils.showShort(getString(actionType == ActionRecordEnum.MEDICATIONS.getType()
                            ? BsMonitoringStrings.bsmonitoring_bs_select_drug_name
                            : BsMonitoringStrings.bsmonitoring_select_or_input_insulin_name));
                    return;
                }
            }
            viewModel.saveDrugRecords(this, actionType, drugs);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Besides request and result codes, pickingRow must still index an existing row before it
        // is written.
        if (requestCode == REQUEST_DRUG && resultCode == RESULT_OK && data != null && pickingRow < drugs.size()) {
            drugs.get(pickingRow).setDrugName(data.getStringExtra("drugName"));
            // Unit may be null when the selection screen returned a typed-in name without one.
            drugs.get(pickingRow).setDrugUnit(data.getStringExtra("drugUnit"));
            adapter.notifyItemChanged(pickingRow);
        }
    }
}
