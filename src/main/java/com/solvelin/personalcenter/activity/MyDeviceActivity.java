/*
 * Shows the user's devices, sorted so the most recently connected comes first. From each row the
 * user can open that device's blood glucose data or scan a new device. init sets up the title bar,
 * the list and the two child-click targets, then asks the view model to load devices. The devices
 * observer in afterInit switches between the list and the empty view and pushes the sorted list to
 * the adapter. The adapter is created in init and used by the observer, so both depend on init
 * having run.
 */
package com.solvelin.personalcenter.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.titlebar.widget.TitleBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.personalcenter.viewmodel.MyDeviceViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.MyDeviceBinding;
import unnamed.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CollectionUtils;
import unnamed.EventLabelTable;
import unnamed.IdRes2;
import unnamed.LayoutIds2;
import androidx.lifecycle.Observer;
import unnamed.MyDeviceAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.PermissionRequest;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResources4;

@Route(path = "/personal/center/my/device")
public class MyDeviceActivity extends BaseActivity<MyDeviceBinding, MyDeviceViewModel> {
    
    /**
     * Created in init and used by both the observer and the child-click handler.
     */
    public MyDeviceAdapter adapter;
    
    /**
     * Used only as the adapter's starting list; later updates pass the observed list to setList
     * instead.
     */
    public List<DeviceEntity> deviceList = new ArrayList<>();
    
    @Override
    public int getLayoutId() {
        return LayoutIds2.personalcenter_activity_my_device;
    }
    
    @Override
    public int getBindingVariableId() {
        return BR.myDevice;
    }
    
    @Override
    public void afterInit() {
        viewModel.devices.observe(this, new Observer<List<DeviceEntity>>() {
            @Override
            public void onChanged(List<DeviceEntity> deviceList) {
                // A non-empty result shows the list and hides the empty view. An empty result does
                // the reverse and leaves the adapter's rows as they were.
                if (CollectionUtils.isNotEmpty(deviceList)) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    // Most recently connected devices first
                    Collections.sort(deviceList, new Comparator<DeviceEntity>() {
                        @Override
                        public int compare(DeviceEntity o1, DeviceEntity o2) {
                            if (o1.getConnectMill() > o2.getConnectMill()) {
                                return -1;
                            } else if (o1.getConnectMill() == o2.getConnectMill()) {
                                return 0;
                            }
                            return 1;
                        }
                    });
                    adapter.setList(deviceList);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    
                }
            }
        });
    }
    
    @Override
    public void init() {
        super.init();
        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onClicked(View view, int type, String text) {
                if (type == 2) {
                    finish();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDeviceAdapter(LayoutIds2.personalcenter_item_my_device, deviceList);
        binding.recyclerView.setAdapter(adapter);
        // Only these two child views report clicks, so the else branch below handles the
        // change-device button.
        adapter.addChildClickViewIds(IdRes2.tv_look_data, IdRes2.tv_change_device);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == IdRes2.tv_look_data) {
                    // The tapped position is used to look up the device in the adapter's current
                    // list, which is the sorted one.
                    DeviceEntity deviceEntity = adapter.getItem(i);
                    String deviceName = deviceEntity.getDeviceName();
                    // Only the device name is passed to the glucose data screen.
                    ARouter.getInstance().build("/personal/center/view/blood/glucose/data").withString("device_name", deviceName).navigation();
                    MobclickAgent.onEvent(MyDeviceActivity.this, EventLabelTable.labels[40][0], EventLabelTable.labels[40][1]);
                } else {
                    // Changing the device needs the camera to scan a new sensor
                    new PermissionRequest(MyDeviceActivity.this)
                            .permission("android.permission.CAMERA")
                            .request(isGranted -> {
                                if (isGranted) {
                                    ARouter.getInstance().build("/scan/main").withBoolean("bind_new_device", true).navigation();
                                    MobclickAgent.onEvent(MyDeviceActivity.this, EventLabelTable.labels[39][0], EventLabelTable.labels[39][1]);
                                } else {
                                    // If the permission is refused, a short toast explains it and
                                    // nothing else happens.
                                    ToastUtils.showShort(getString(StringResources4.permission_camera));
                                }
                            });
                    
                }
            }
        });
        // Starts loading the device list. The result reaches the screen only through the devices
        // observer, which relies on the adapter created above.
        viewModel.loadDevices();
    }
}
