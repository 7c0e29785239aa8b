/*
 * Searches the drug library by keyword and returns the drug the user taps, either from the stored
 * history or from the current results. The history adapter is backed directly by
 * viewModel.searchHistory and only needs a notify when historyLive fires. Results are instead
 * copied into the local results list on each resultsLive emission. Picking records the drug in
 * both view-model lists, then returns its name and unit and finishes. Searches, loads and saves
 * all carry the actionType read from the intent.
 */
package com.solvelin.bsmonitoring.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.bsmonitoring.DrugSearchBinding;
import com.solvelin.bsmonitoring.viewmodel.DrugSearchViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.drug.DrugLibEntity;
import com.solvelin.sisensingcgm.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;
import unnamed.ChartConfig;
import unnamed.DrugLibAdapter;

/**
 * Searches the drug library by a key word; the user's earlier picks from searches are listed
 * first. The pick is kept in both histories and goes back as drugName/drugUnit.
 */
@Route(path = "/bsm/drug/search")
public class DrugSearchActivity extends BaseActivity<DrugSearchBinding, DrugSearchViewModel> {
    public final List<DrugLibEntity.RecordsDTO> results = new ArrayList<>();
    public DrugLibAdapter historyAdapter;
    public DrugLibAdapter resultAdapter;
    public int actionType;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_drug_search;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public void init() {
        super.init();
        // Defaults to the medications type when the caller does not say which kind of drug is
        // searched.
        actionType = getIntent().getIntExtra("actionType", ActionRecordEnum.MEDICATIONS.getType());
        viewModel.userId = ChartConfig.getUserId();
        historyAdapter = new DrugLibAdapter(R.layout.bsmonitoring_item_drug_lib, viewModel.searchHistory);
        resultAdapter = new DrugLibAdapter(R.layout.bsmonitoring_item_drug_lib, results);
        historyAdapter.setOnItemClickListener((a, view, position) -> pick(viewModel.searchHistory.get(position)));
        resultAdapter.setOnItemClickListener((a, view, position) -> pick(results.get(position)));
        binding.ryHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.ryHistory.setAdapter(historyAdapter);
        binding.ryResult.setLayoutManager(new LinearLayoutManager(this));
        binding.ryResult.setAdapter(resultAdapter);
        // Each tap asks for page 1 with the trimmed keyword, and no further pages are requested
        // from this screen.
        binding.tvSearch.setOnClickListener(v -> viewModel.searchDrugs(1, binding.edtKeyword.getText().toString().trim(), actionType));
        viewModel.historyLive.observe(this, list -> historyAdapter.notifyDataSetChanged());
        viewModel.resultsLive.observe(this, list -> {
            // Clears first so a new search replaces the previous hits instead of appending; a null
            // emission leaves the list empty.
            results.clear();
            if (list != null) {
                results.addAll(list);
            }
            resultAdapter.notifyDataSetChanged();
        });
        // Both loads are keyed by actionType and start when init runs, after the observers are
        // registered.
        viewModel.loadSelections(actionType);
        viewModel.loadHistory(actionType);
    }

    /** Keeps the drug first in the search history and the recent picks, and returns it. */
    public void pick(DrugLibEntity.RecordsDTO drug) {
        // The two saveHistory calls differ only in the target list and the boolean flag. Both run
        // before setResult and finish.
        viewModel.saveHistory(viewModel.searchHistory, drug, true, actionType);
        viewModel.saveHistory(viewModel.selectedDrugs, drug, false, actionType);
        setResult(RESULT_OK, new Intent().putExtra("drugName", drug.getName()).putExtra("drugUnit", drug.getUnit()));
        finish();
    }
}
