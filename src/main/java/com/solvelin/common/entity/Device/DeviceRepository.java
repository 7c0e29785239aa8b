package com.solvelin.common.entity.Device;

import com.solvelin.common.database.AppDatabase;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AsyncExecutor;
import unnamed.ResponseCallback;

/**
 * The local sensors of each user. Reads run off the main thread and answer on the main thread.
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
    public void queryDeviceByLinkCodeAndUserId(String code, String userId, ResponseCallback<DeviceEntity> callback) {
        dao().findByLinkCodeAndUserId(code, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::response, error -> callback.response(null));
    }

    /** The user's sensors that have been connected (empty list when none). */
    public void queryUserAllDevice(String userId, ResponseCallback<List<DeviceEntity>> callback) {
        dao().findAllDeviceByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::response, error -> callback.response(null));
    }

    public void insert(DeviceEntity device) {
        AsyncExecutor.execute(dao().insert(device));
    }

    public void update(DeviceEntity device) {
        AsyncExecutor.execute(dao().update(device));
    }
}
