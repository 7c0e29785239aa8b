/*
 * Lists the user's sensors from the view model, loaded once in init. Each row shows the device
 * name, the time of the first reading and the whole days since that reading, computed when the row
 * is bound.
 */
package com.solvelin.personalcenter.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.personalcenter.viewmodel.MySensorsViewModel;

import java.util.ArrayList;

import cn.com.titlebar.widget.TitleBar;
import unnamed.BR;
import unnamed.DateFormatUtils;
import unnamed.LayoutIds2;
import unnamed.MySensorsBinding;
import unnamed.R;

/**
 * The user's sensors: name, activation time (first reading) and days worn since.
 */
@Route(path = "/personal/center/my/sensors")
public class MySensorsActivity extends BaseActivity<MySensorsBinding, MySensorsViewModel> {
    public BaseQuickAdapter<DeviceEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_my_sensors;
    }

    @Override
    public int getBindingVariableId() {
        return BR._all;
    }

    @Override
    public void init() {
        super.init();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener((v, action, extra) -> {
            if (action == TitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        adapter = new BaseQuickAdapter<DeviceEntity, BaseViewHolder>(LayoutIds2.personalcenter_item_sensors, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, DeviceEntity item) {
                holder.setText(R.id.tv_name, item.getDeviceName());
                // A first reading time of 0 leaves both the time and the day count blank.
                long first = item.getFirstBsMill();
                holder.setText(R.id.tv_time, first == 0 ? "" : DateFormatUtils.format(first, "yyyy-MM-dd HH:mm"));
                // Integer division by 86400000 ms per day drops the remainder, so 36 hours shows 1
                // with the day suffix. The count is fixed at bind time and does not advance while
                // the screen stays open.
                holder.setText(R.id.tv_desc, first == 0 ? "" : (System.currentTimeMillis() - first) / 86400000L + "天");
            }
        };
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel.loadSensors();
    }

    @Override
    public void afterInit() {
        // setList replaces the rows with each emitted list.
        viewModel.sensors.observe(this, sensors -> adapter.setList(sensors));
    }
}
