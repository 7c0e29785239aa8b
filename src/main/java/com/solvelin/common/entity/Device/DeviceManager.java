package com.solvelin.common.entity.Device;

import com.solvelin.common.database.AppDatabase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the signed-in user's current sensor: the one connected most recently (null when the user
 * has none).
 */
public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private volatile DeviceEntity deviceEntity;

    public interface DeviceInitListener {
        void initComplete(DeviceEntity deviceEntity);
    }

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public DeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    /** Loads the user's latest sensor off the main thread and reports it on the main thread. */
    public void init(String userId, DeviceInitListener listener) {
        AppDatabase.getInstance().getDeviceEntityDao().findByUserIdAndMillMax(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> {
                    deviceEntity = device;
                    listener.initComplete(device);
                }, error -> {
                    // EmptyResultSetException: the user has no connected sensor yet.
                    deviceEntity = null;
                    listener.initComplete(null);
                });
    }
}
