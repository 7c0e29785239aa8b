/*
 * Keeps one shared handle to the bound local BLE service and forwards device updates, listener and
 * callback registration, and connect or disconnect calls to it. Until the binding callback
 * arrives, listeners and a callback are queued, and onServiceConnected hands them to the service.
 * A connect from a page sets the service's reconnect flag, resets the retry count, and then
 * requests permissions that depend on the Android version. A grant starts a location request and
 * then the device connection, while a denial prompts once more.
 */
package com.solvelin.common.ble;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.solvelin.common.entity.Device.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleCallback;
import unnamed.BleListener;
import unnamed.LocationHelper;
import unnamed.PermissionRequest;

/*
 * BleServiceManager.java - 蓝牙服务的实例，通过单例获取
 *
 * 本文件中，实现了连接蓝牙设备的请求流程和权限申请的重试逻辑
 *
 */
public final class BleServiceManager {

    /**
     * Set only in onServiceConnected and null until binding completes, which the null checks below
     * rely on.
     */
    public LocalBleService bleService;
    /**
     * Counts the permission prompts in the current connect attempt: connectWithActivity resets it
     * to 0 and each requestPermissions call increments it.
     */
    public int retryCount = 0;
    /** Listeners and the callback given before the bind completed; handed to the service once bound. */
    private final List<BleListener> pendingListeners = new ArrayList<>();
    /**
     * Only the latest callback is kept, so a second setCallback before binding replaces the first.
     */
    private BleCallback pendingCallback;

    /**
     * Every caller gets the same instance, created when SingletonHolder is first loaded.
     */
    public static BleServiceManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void updateDevice(DeviceEntity deviceEntity) {
        if (bleService != null) {
            bleService.updateDevice(deviceEntity);
        }
    }

    //判空处理
    public boolean isReady() {
        // Not ready until the service is bound.
        if (bleService == null) {
            return false;
        }
        return bleService.isReady();
    }

    //开启蓝牙服务ble service，连接成功后在回调中获取服务实例
    public void bindService(Context context) {
        Intent serviceIntent = new Intent(context, LocalBleService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; each call makes a new
        // connection object.
        context.bindService(serviceIntent, new BleServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    /**
     * 添加蓝牙服务监听
     *
     * @param listener 蓝牙监听
     */
    public void addListener(BleListener listener) {
        if (bleService != null && listener != null) {
            bleService.addListener(listener);
        } else if (listener != null) {
            // Queued until binding completes, so a listener added twice before then is queued
            // twice.
            pendingListeners.add(listener);
        }
    }

    /**
     * 移除蓝牙服务监听
     *
     * @param listener 蓝牙监听
     */
    public void removeListener(BleListener listener) {
        if (bleService != null && listener != null) {
            bleService.removeListener(listener);
        }
        // Also drops it from the queue, so a listener removed before binding is not registered
        // later.
        pendingListeners.remove(listener);
    }


    /**
     * 设置蓝牙回调
     *
     * @param bleCallback 蓝牙回调
     */
    public void setCallback(BleCallback bleCallback) {
        if (bleService != null && bleCallback != null) {
            bleService.setCallback(bleCallback);
        } else if (bleCallback != null) {
            pendingCallback = bleCallback;
        }
    }

    /**
     * 移除蓝牙回调（仅当它仍是当前回调）
     *
     * @param bleCallback 蓝牙回调
     */
    public void removeCallback(BleCallback bleCallback) {
        if (bleService != null) {
            bleService.removeCallback(bleCallback);
        }
        // Compares references, so a different pending callback is kept.
        if (pendingCallback == bleCallback) {
            pendingCallback = null;
        }
    }

    public void connectAddress(String address) {
        bleService.connectAddress(address);
    }

    public void connectDevice(DeviceEntity device) {
        bleService.connectDevice(device);
    }

    public void disconnect() {
        bleService.disconnect();
    }


    /**
     * 申请蓝牙所需权限，授予后连接设备
     *
     * @param fragmentActivity 页面对象
     * @param device           设备实体
     * @param reconnect        传给蓝牙服务的标志
     */
    public void connectWithActivity(FragmentActivity fragmentActivity,
                                    DeviceEntity device, boolean reconnect) {
        // With no bound service, the request is dropped without any permission prompt.
        if (bleService == null) {
            return;
        }
        bleService.setReconnect(reconnect);
        PermissionRequest permissionRequest = new PermissionRequest(fragmentActivity);
        // Reset so that each connect attempt gets its full number of prompts.
        retryCount = 0;
        requestPermissions(permissionRequest, device);
    }


    /*
     * 如果是安卓12及以上，申请四个权限（蓝牙扫描、蓝牙连接、位置权限），
     * 否则申请两个位置权限，最后调用handlePermissionResult函数处理权限回调
     * */
    public final void requestPermissions(PermissionRequest permission, DeviceEntity device) {
        // Incremented before the request is made, so the first prompt leaves retryCount at 1.
        retryCount++;
        String[] permissions;
        // Android 12 (API level S) added separate runtime permissions for Bluetooth scanning and
        // connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }

        // 申请权限，处理申请权限回调
        permission.request(permissions).subscribe(aBoolean -> {
            handlePermissionResult(device, permission, aBoolean);
        });
    }

    /**
     * 处理权限Request的结果
     *
     * @param device      设备
     * @param permission  权限
     * @param aBoolean    结果
     */
    private void handlePermissionResult(DeviceEntity device,
                                        PermissionRequest permission, Boolean aBoolean) {    // 如果授予权限，连接设备
        // Trace: the first prompt sets retryCount to 1, and a denial passes 1 < 2 and prompts
        // again, setting it to 2. A second denial fails 2 < 2, so the attempt stops after two
        // prompts.
        if (aBoolean) {
            // Location is requested with the application context before the connection starts.
            LocationHelper.requestLocation(Utils.getApp());
            connectDevice(device);
            // 如果拒绝权限，再次拉起权限申请页面，最多申请两次
        } else if (retryCount < 2) {
            requestPermissions(permission, device);
        }
    }


    /**
     * 蓝牙服务连接代理，实现ServiceConnection接口
     * 用于从binder对象获得蓝牙服务实例
     */

    public class BleServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder iBinder) {
            // The cast holds only for a binder returned by LocalBleService.
            LocalBleService.LocalBinder binder = (LocalBleService.LocalBinder) iBinder;
            bleService = binder.getService();
            for (BleListener listener : pendingListeners) {
                bleService.addListener(listener);
            }
            // Cleared after the hand-over, so the queued items are not registered a second time.
            pendingListeners.clear();
            if (pendingCallback != null) {
                bleService.setCallback(pendingCallback);
                pendingCallback = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    public static class SingletonHolder {
        /**
         * Built once, when the holder class is first initialized.
         */
        public static final BleServiceManager INSTANCE = new BleServiceManager();

        public static BleServiceManager getInstance() {
            return INSTANCE;
        }
    }
}
