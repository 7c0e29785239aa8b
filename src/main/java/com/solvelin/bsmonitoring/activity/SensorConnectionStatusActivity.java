package com.solvelin.bsmonitoring.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.solvelin.bsmonitoring.viewmodel.SensorConnectionStatusViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;

import unnamed.AsyncExecutor;
import unnamed.ChartConfig;
import unnamed.PlainBinding;
import unnamed.R;
import unnamed.StringResources;

/**
 * The current sensor: its name, whether the link to it is up, and when its last reading came.
 */
@Route(path = "/bsm/sensor/status")
public class SensorConnectionStatusActivity extends BaseActivity<PlainBinding, SensorConnectionStatusViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.bsmonitoring_activity_sensor_status;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        TextView name = findViewById(R.id.tv_sensor_name);
        TextView status = findViewById(R.id.tv_sensor_status);
        TextView lastTime = findViewById(R.id.tv_sensor_last_time);
        DeviceEntity device = DeviceManager.getInstance().getDeviceEntity();
        if (device == null) {
            name.setText(getString(StringResources.bsmonitoring_sensor_not_click_connect));
            return;
        }
        name.setText(device.getDeviceName());
        status.setText(getString(BleServiceManager.getInstance().isReady()
                ? StringResources.common_ble_connected : StringResources.common_ble_unconnected));
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao()
                .getLastBloodGlucose(ChartConfig.getUserId(), device.getDeviceName()), last -> {
            if (last != null) {
                lastTime.setText(getString(StringResources.bsmonitoring_bs_update_time,
                        TimeUtils.millis2String(last.getProcessedTimeMill(), "MM-dd HH:mm")));
            }
        });
    }
}
