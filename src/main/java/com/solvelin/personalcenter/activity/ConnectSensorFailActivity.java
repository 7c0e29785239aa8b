package com.solvelin.personalcenter.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;

import unnamed.ConnectSensorFailBinding;
import unnamed.R;

/**
 * Shown after the fifth failed connection: what to check. Trying again goes back to the screen
 * that connects.
 */
@Route(path = "/personal/center/sensor/connect/fail")
public class ConnectSensorFailActivity extends BaseActivity<ConnectSensorFailBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.personalcenter_activity_connect_sensor_fail;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        binding.tvRetry.setOnClickListener(v -> finish());
    }
}
