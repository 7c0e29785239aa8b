package com.solvelin.common.entity.Device;

import com.solvelin.common.database.AppDatabase;

import java.util.List;

import unnamed.AsyncExecutor;
import unnamed.ResultCallback;

/**
 * The local sensors of each user. Answers arrive on the main thread.
 */
public class DeviceRepository {

    private static final DeviceRepository INSTANCE = new DeviceRepository();

    private DeviceRepository() {
    }

    public static DeviceRepository getInstance() {
        return INSTANCE;
    }

    private DeviceEntityDao dao() {
        return AppDatabase.getInstance().getDeviceEntityDao();
    }

    /** The user's sensor with this link code, or null when there is none. */
    public void queryDeviceByLinkCodeAndUserId(String code, String userId, ResultCallback<DeviceEntity> callback) {
        AsyncExecutor.execute(dao().findByLinkCodeAndUserId(code, userId), callback);
    }

    /** The user's sensors that have been connected (empty list when none). */
    public void queryUserAllDevice(String userId, ResultCallback<List<DeviceEntity>> callback) {
        AsyncExecutor.execute(dao().findAllDeviceByUserId(userId), callback);
    }

    public void insert(DeviceEntity device) {
        AsyncExecutor.execute(dao().insert(device));
    }

    public void update(DeviceEntity device) {
        AsyncExecutor.execute(dao().update(device));
    }
}
