package com.solvelin.bsmonitoring.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvelin.bsmonitoring.viewmodel.ChangeDeviceViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.Device.DeviceEntity;

import unnamed.PlainBinding;
import unnamed.R;

/**
 * The user's sensors (newest connection first as stored), and below them the way to bind a new
 * sensor (the scan screen).
 */
@Route(path = "/bsm/change/device")
public class ChangeDeviceActivity extends BaseActivity<PlainBinding, ChangeDeviceViewModel> {
    public BaseQuickAdapter<DeviceEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_change_device;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        RecyclerView list = findViewById(R.id.rv_devices);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<DeviceEntity, BaseViewHolder>(R.layout.bsmonitoring_item_change_device) {
            @Override
            protected void convert(BaseViewHolder holder, DeviceEntity item) {
                holder.setText(R.id.tv_device_name, item.getDeviceName());
                holder.setText(R.id.tv_device_time, item.getConnectMill() > 0
                        ? TimeUtils.millis2String(item.getConnectMill(), "yyyy-MM-dd HH:mm") : "");
            }
        };
        list.setAdapter(adapter);
        ViewGroup root = (ViewGroup) binding.getRoot();
        View foot = LayoutInflater.from(this).inflate(R.layout.bsmonitoring_foot_change_device, root, false);
        root.addView(foot);
        foot.setOnClickListener(v -> ARouter.getInstance().build("/scan/main").withBoolean("bind_new_device", true).navigation());
        viewModel.devices.observe(this, devices -> adapter.setList(devices));
    }
}
