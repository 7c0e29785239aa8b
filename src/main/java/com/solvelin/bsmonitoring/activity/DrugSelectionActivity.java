/*
 * Offers the user's recent picks plus a paged drug library for one actionType, and returns the
 * chosen drug's name and unit. page starts at 1 for the first load. Each load-more increments it
 * before calling searchDrugs, and each resultsLive emission appends to library and stops the
 * load-more spinner. Tapping the search row opens the search screen; its successful result is
 * forwarded unchanged as this screen's result. The title bar's right text instead returns a typed
 * name with no unit.
 */
package com.solvelin.bsmonitoring.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.solvelin.bsmonitoring.pop.DrugInfoInputPop;
import com.solvelin.bsmonitoring.viewmodel.DrugSelectionViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.drug.DrugLibEntity;
import com.solvelin.sisensingcgm.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;
import unnamed.ChartConfig;
import unnamed.DrugLibAdapter;
import unnamed.DrugSelectionBinding;

import cn.com.titlebar.widget.TitleBar;

/**
 * Picks a drug of the library ("PO" for medications, "RI" for insulins) or of the user's recent
 * picks; the search box opens the drug search, the title bar's right text asks for a name the
 * library lacks. The pick goes back as drugName/drugUnit.
 */
@Route(path = "/bsm/drug/selection")
public class DrugSelectionActivity extends BaseActivity<DrugSelectionBinding, DrugSelectionViewModel> {
    /**
     * Request code for the search screen, matched in onActivityResult.
     */
    public static final int REQUEST_SEARCH = 1;
    public final List<DrugLibEntity.RecordsDTO> library = new ArrayList<>();
    public DrugLibAdapter historyAdapter;
    public DrugLibAdapter libraryAdapter;
    public int actionType;
    /**
     * Number of the library page requested last.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_drug_selection;
    }

    @Override
    public int getBindingVariableId() {
        return BR.drugSelectionViewModel;
    }

    @Override
    public void init() {
        super.init();
        actionType = getIntent().getIntExtra("actionType", ActionRecordEnum.MEDICATIONS.getType());
        viewModel.userId = ChartConfig.getUserId();
        historyAdapter = new DrugLibAdapter(R.layout.bsmonitoring_item_drug_lib, viewModel.selectedDrugs);
        libraryAdapter = new DrugLibAdapter(R.layout.bsmonitoring_item_drug_lib, library);
        // Reads the list the adapter was built on, so the clicked position matches the shown row.
        historyAdapter.setOnItemClickListener((a, view, position) -> pick(viewModel.selectedDrugs.get(position)));
        libraryAdapter.setOnItemClickListener((a, view, position) -> pick(library.get(position)));
        binding.ryHistorySelection.setLayoutManager(new LinearLayoutManager(this));
        binding.ryHistorySelection.setAdapter(historyAdapter);
        binding.ryDrugLib.setLayoutManager(new LinearLayoutManager(this));
        binding.ryDrugLib.setAdapter(libraryAdapter);
        binding.llDrugSearch.setOnClickListener(v -> ARouter.getInstance().build("/bsm/drug/search")
                .withInt("actionType", actionType).navigation(this, REQUEST_SEARCH));
        binding.titleBar.setOnTitleBarClickListener((v, action, text) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == TitleBar.ACTION_RIGHT_TEXT) {
                // a drug the library lacks is typed in
                DrugInfoInputPop input = new DrugInfoInputPop(this);
                input.setListener(name -> {
                    // Only drugName is set, so a caller reading drugUnit gets null for a typed-in
                    // drug.
                    setResult(RESULT_OK, new Intent().putExtra("drugName", name));
                    finish();
                });
                new XPopup.Builder(this).asCustom(input).show();
            }
        });
        // Pre-increment, so after the initial page 1 the first load-more asks for page 2, the next
        // for page 3.
        binding.smart.setOnLoadMoreListener(layout -> viewModel.searchDrugs(++page, actionType));
        viewModel.selectedLive.observe(this, list -> historyAdapter.notifyDataSetChanged());
        viewModel.resultsLive.observe(this, list -> {
            // Runs on every emission, including the first page's and null ones, so the footer
            // never stays in the loading state after a response.
            binding.smart.finishLoadMore();
            if (list != null) {
                // Appends, so library holds all pages loaded so far in request order; a null list
                // adds nothing but still refreshes the view.
                library.addAll(list);
            }
            libraryAdapter.notifyDataSetChanged();
        });
        viewModel.loadSelections(actionType);
        // Starts the first library page with page still at 1.
        viewModel.searchDrugs(page, actionType);
    }

    /** Keeps the drug among the recent picks and returns it. */
    public void pick(DrugLibEntity.RecordsDTO drug) {
        viewModel.saveSelection(drug, actionType);
        setResult(RESULT_OK, new Intent().putExtra("drugName", drug.getName()).putExtra("drugUnit", drug.getUnit()));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            // Passes the search screen's intent back as it is, with drugName and drugUnit. A
            // cancelled search leaves this screen open.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
