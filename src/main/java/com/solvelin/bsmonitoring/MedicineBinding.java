/*
 * Binds the medicine screen: its title follows the view model's title field, and ryMedicine is
 * only looked up.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.bsmonitoring.viewmodel.ActionEventViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_medicine (variable viewModel): the title and the tree.
 */
public class MedicineBinding extends RecordFormBinding<ActionEventViewModel> {
    public final TextView tvPageTitle;
    public final RecyclerView ryMedicine;

    public MedicineBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvPageTitle = root.findViewById(R.id.tv_page_title);
        ryMedicine = root.findViewById(R.id.ry_medicine);
    }

    /**
     * Only the title is tied to the view model; the list's content is not supplied by this
     * binding.
     */
    @Override
    protected void bind(ActionEventViewModel viewModel) {
        text(tvPageTitle, viewModel.title);
    }
}
