/*
 * Lists one sensor's readings, with the sensor id taken from the "device_name" extra. init wires
 * the title bar, builds an adapter that starts empty and asks the view model for the valid
 * readings. Those arrive through glucoseRecords, which afterInit observes and copies into the
 * adapter. The title bar's right text exports every reading of the same sensor.
 */
package com.solvelin.personalcenter.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.personalcenter.viewmodel.ViewBloodGlucoseViewModel;

import java.util.ArrayList;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.DateFormatUtils;
import unnamed.LayoutIds2;
import unnamed.R;
import unnamed.ViewBloodGlucoseDataBinding;

/**
 * One sensor's valid readings (extra device_name); "export" in the title bar writes all of its
 * readings to a spreadsheet and shares it.
 */
@Route(path = "/personal/center/view/blood/glucose/data")
public class ViewBloodGlucoseDataActivity extends BaseActivity<ViewBloodGlucoseDataBinding, ViewBloodGlucoseViewModel> {
    public BaseQuickAdapter<BloodGlucoseEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_view_blood_glucose_data;
    }

    @Override
    public int getBindingVariableId() {
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        // The id may be null if the extra is absent; it is passed on unchanged to both view model
        // calls.
        final String sensorId = getIntent().getStringExtra("device_name");
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == TitleBar.ACTION_RIGHT_TEXT) {
                // Export runs in the view model for the same sensor id that the list shows.
                viewModel.exportAllGlucose(this, sensorId, false);
            }
        });
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Starting with an empty list lets the adapter be attached before any data has arrived.
        adapter = new BaseQuickAdapter<BloodGlucoseEntity, BaseViewHolder>(LayoutIds2.personalcenter_view_blood_glucose_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, BloodGlucoseEntity item) {
                // The stored millisecond time is shown to the minute.
                holder.setText(R.id.tv_time, DateFormatUtils.format(item.getProcessedTimeMill(), "yyyy-MM-dd HH:mm"));
                // The value is shown as the entity holds it, followed by fixed unit text.
                holder.setText(R.id.tv_value, item.getGlucoseValue() + " mmol/L");
            }
        };
        list.setAdapter(adapter);
        // The load starts here; LiveData hands its latest value to the observer that afterInit
        // adds, so the result reaches the list even if it arrives first.
        viewModel.exportValidGlucose(sensorId);
    }

    @Override
    public void afterInit() {
        // setList replaces the whole list with each new value.
        viewModel.glucoseRecords.observe(this, records -> adapter.setList(records));
    }
}
