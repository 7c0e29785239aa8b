/*
 * Base activity that drives a Bluetooth device connection and reacts to its outcome as a
 * BleListener, registered in init and removed in onDestroy. startConnect checks that location is
 * on, then either drops an existing auto-connect session or looks the device up by MAC and user
 * and connects it. A successful connection clears the activity stack and opens the main screen. A
 * disconnect either re-queries once while auto-connecting or counts as a failure, opening the
 * failure screen on the fifth.
 */
package com.solvelin.common.ble;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.base.BaseActivity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceRepository;

import unnamed.BleListener;
import unnamed.ChartConfig;
import unnamed.CollectionUtils;
import unnamed.LocationHelper;
import unnamed.ResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringResources2;

public abstract class BaseCgmConnectActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<V, VM> implements BleListener {
    /**
     * Counts failed disconnects and is reset to zero only when the failure screen opens, so the
     * check at five fires again after five more failures.
     */
    public int failCount = 0;
    public String bluetoothNum;
    public String userId;
    public boolean autoConnect;
    /**
     * Set by queryDeviceAndConnect and cleared by startConnect, so an auto-connect disconnect
     * triggers at most one re-query before later disconnects count as failures.
     */
    public boolean queryingDevice = false;
    public ActivityResultLauncher<Intent> permissionHelper =
            LocationHelper.registerSettingsLauncher(this);

    @Override
    public void onConnecting() {
        showHint(getString(StringResources2.common_ble_connecting));
    }

    public final void navigateToConnectFail() {
        failCount = 0;
        ARouter.getInstance()
                .build("/personal/center/sensor/connect/fail")
                .navigation();
    }

    public final void navigateToMainAndFinish() {
        // Every activity is finished first so the main screen opens alone and this screen is gone.
        ActivityUtils.finishAllActivities();
        ARouter.getInstance()
                .build("/launch/main")
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation();
        finish();
    }

    @Override
    public void init() {
        super.init();
        // Paired with removeListener in onDestroy so callbacks stop once this screen is destroyed.
        BleServiceManager.getInstance().addListener(this);
        userId = ChartConfig.getUserId();
    }

    public final void connectDevice(DeviceEntity device) {
        BleServiceManager.getInstance().connectWithActivity(this, device, true);
    }

    public final void queryDeviceAndConnect(String bluetoothMac, String userId) {
        queryingDevice = true;
        DeviceRepository.getInstance().queryDeviceByLinkCodeAndUserId(bluetoothMac, userId, new ResultCallback<DeviceEntity>() {
            @Override
            public void response(DeviceEntity device) {
                // A null result means no stored record, so a new entity carrying only the user id
                // and MAC is connected.
                if (device == null) {
                    device = new DeviceEntity();
                    device.setUserId(userId);
                }
                device.setBlueToothNum(bluetoothMac);
                // Status 4 blocks the connection and shows a toast asking for a replacement
                // device.
                if (device.getDeviceStatus() == 4) {
                    ToastUtils.showShort("传感器异常请更换设备");
                } else {
                    connectDevice(device);
                }
            }
        });
    }

    public void startConnect(String bluetoothNum) {
        queryingDevice = false;
        this.bluetoothNum = bluetoothNum;

        // The number is saved before this check, so it is kept even when the method returns early
        // to prompt for location.
        if (!LocationHelper.isGpsEnabled(this)) {
            LocationHelper.promptEnableLocation(this, permissionHelper);
            return;
        }

        // After this disconnect, onDisconnected sees queryingDevice false and starts the lookup
        // itself.
        if (autoConnect && BleServiceManager.getInstance().isReady()) {
            BleServiceManager.getInstance().disconnect();
        } else {
            queryDeviceAndConnect(this.bluetoothNum, userId);
        }
    }

    @Override
    public void onDestroy() {
        BleServiceManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onConnected() {
        showMessage(getString(StringResources2.common_ble_connected));
        navigateToMainAndFinish();
    }

    @Override
    public void onDisconnected(boolean showToast) {
        // With no saved number, no attempt started from this screen, so the event is ignored.
        if (CollectionUtils.isEmpty(bluetoothNum)) {
            return;
        }

        if (autoConnect && !queryingDevice) {
            queryDeviceAndConnect(bluetoothNum, userId);
        } else {
            dismissDialog();
            if (showToast) {
                ToastUtils.showShort(getString(StringResources2.common_connect_fail));
            }

            failCount++;
            // For example, after four earlier failures this one makes the count 5, the failure
            // screen opens, and the count restarts at 0.
            if (failCount == 5) {
                navigateToConnectFail();
            }
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
