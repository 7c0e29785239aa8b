package com.solvelin.common.entity.Device;

import com.solvelin.common.database.AppDatabase;

import unnamed.AsyncExecutor;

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
        // No connected sensor yet (EmptyResultSetException) answers null.
        AsyncExecutor.execute(AppDatabase.getInstance().getDeviceEntityDao().findByUserIdAndMillMax(userId), device -> {
            deviceEntity = device;
            listener.initComplete(device);
        });
    }
}
