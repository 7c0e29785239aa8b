/*
 * Builds a diet record from a picked time, the fields bound to DietRecordViewModel, and a photo
 * list. photoPaths is the backing list of the grid adapter. Appending paths and then calling
 * notifyDataSetChanged is therefore how picked photos reach the screen. The same list object is
 * handed to saveDiet, so the photos in the grid when save is tapped go with the record. Photos are
 * only ever appended here and never removed.
 */
package com.solvelin.bsmonitoring.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvelin.bsmonitoring.DietRecordBinding;
import com.solvelin.bsmonitoring.TimePick;
import com.solvelin.bsmonitoring.viewmodel.DietRecordViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.sisensingcgm.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;
import unnamed.MediaPickerBuilder;

/**
 * Diet record: time, meal, food and photos (added through the picture selector, shown in a grid);
 * saving stores the record, broadcasts it and uploads it with the photos in photoPaths.
 */
@Route(path = "/bsm/diet/record")
public class DietRecordActivity extends BaseActivity<DietRecordBinding, DietRecordViewModel> {
    /**
     * Request code passed to the picker and matched in onActivityResult; results with any other
     * code are ignored.
     */
    private static final int REQUEST_PICTURE = 188;
    /** Image choose mode of the picker. */
    private static final int MODE_IMAGE = 1;
    /** Photos of the meal, uploaded with the record. */
    public final List<String> photoPaths = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> photoAdapter;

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
        // Passes the list itself, not a snapshot taken at init, so photos added before the tap are
        // included.
        binding.tvSave.setOnClickListener(v -> viewModel.saveDiet(this, photoPaths));
        photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.bsmonitoring_item_food_pic, photoPaths) {
            @Override
            protected void convert(BaseViewHolder holder, String path) {
                // The item layout's root view is itself the ImageView, so Glide loads the file
                // path straight into holder.itemView.
                Glide.with(holder.itemView).load(path).into((ImageView) holder.itemView);
            }
        };
        // Four photos per row.
        binding.rvFoodPic.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvFoodPic.setAdapter(photoAdapter);
        binding.tvAddPic.setOnClickListener(v ->
                MediaPickerBuilder.ofActivity(this).createSelectorForType(MODE_IMAGE).forResult(REQUEST_PICTURE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing. A repeated pick appends again, so a photo chosen twice
        // shows up twice.
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            for (LocalMedia media : MediaPickerBuilder.getMediaFromIntent(data)) {
                photoPaths.add(media.getPath());
            }
            photoAdapter.notifyDataSetChanged();
        }
    }
}
