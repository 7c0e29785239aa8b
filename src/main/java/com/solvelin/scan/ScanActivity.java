package com.solvelin.scan;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.ble.BaseCgmConnectActivity;

import unnamed.R;
import unnamed.ScanCodeBinding;

/**
 * Links a sensor by the code on its package. No camera is at hand here, so the code is typed, as
 * a scan screen's manual entry takes it; the connection itself is BaseCgmConnectActivity's.
 */
@Route(path = "/scan/main")
public class ScanActivity extends BaseCgmConnectActivity<ScanCodeBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.scan_activity_code;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void init() {
        super.init();
        // Binding a new sensor while one is connected: startConnect closes the old link first and
        // connects the new code once it is down.
        autoConnect = getIntent().getBooleanExtra("bind_new_device", false);
        binding.tvConnect.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtils.showShort(getString(R.string.scan_explain));
                return;
            }
            startConnect(code);
        });
    }
}
