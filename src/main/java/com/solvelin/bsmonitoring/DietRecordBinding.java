/*
 * Binds the diet record form. The views are looked up once from the inflated root, and when a
 * DietRecordViewModel is set, the time and meal-type rows show its text while the food box is tied
 * to it both ways.
 */
package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelin.bsmonitoring.viewmodel.DietRecordViewModel;

import unnamed.R;

/**
 * Binding of bsmonitoring_activity_diet_record (variable viewModel).
 */
public class DietRecordBinding extends RecordFormBinding<DietRecordViewModel> {
    public final TextView tvTime;
    public final TextView tvMealType;
    public final EditText edtFood;
    public final TextView tvAddPic;
    public final RecyclerView rvFoodPic;
    public final TextView tvSave;

    public DietRecordBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTime = root.findViewById(R.id.tv_time);
        tvMealType = root.findViewById(R.id.tv_meal_type);
        edtFood = root.findViewById(R.id.edt_food);
        tvAddPic = root.findViewById(R.id.tv_add_pic);
        rvFoodPic = root.findViewById(R.id.rv_food_pic);
        tvSave = root.findViewById(R.id.tv_save);
    }

    /**
     * Registers three fields, well within the eight that RecordFormBinding allocates. tvAddPic,
     * rvFoodPic and tvSave get no binding here, so whatever they do is set up outside this class.
     */
    @Override
    protected void bind(DietRecordViewModel viewModel) {
        text(tvTime, viewModel.timeText);
        text(tvMealType, viewModel.mealType);
        edit(edtFood, viewModel.foodText);
    }
}
