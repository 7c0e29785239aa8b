/*
 * Gives the drug search screen typed access to its keyword box, search button and the two lists,
 * all looked up once from the inflated root.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.bsmonitoring.viewmodel.DrugSearchViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_drug_search (variable viewModel): key word box, search button,
 * search history and results.
 */
public class DrugSearchBinding extends RecordFormBinding<DrugSearchViewModel> {
    public final EditText edtKeyword;
    public final TextView tvSearch;
    public final RecyclerView ryHistory;
    public final RecyclerView ryResult;

    /**
     * findViewById yields null for any id missing from the inflated layout, so each field depends
     * on the layout keeping these ids.
     */
    public DrugSearchBinding(DataBindingComponent component, View root) {
        super(component, root);
        edtKeyword = root.findViewById(R.id.edt_keyword);
        tvSearch = root.findViewById(R.id.tv_search);
        ryHistory = root.findViewById(R.id.ry_history);
        ryResult = root.findViewById(R.id.ry_result);
    }

    /**
     * Registers no view model fields, so setting a view model or rebinding changes none of these
     * views.
     */
    @Override
    protected void bind(DrugSearchViewModel viewModel) {
    }
}
