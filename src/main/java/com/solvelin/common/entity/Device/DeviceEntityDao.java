/*
 * Declares the sensor table operations in three styles. Whole-row insert, delete and update return
 * Completables that run on subscribe. Column updates and two lookups block and return directly.
 * The other reads return Singles, or LiveData in one case. Lookups are keyed by user id, device
 * name, link code or server device id, alone or in pairs.
 */
package com.solvelin.common.entity.Device;

import androidx.lifecycle.LiveData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Devices of the DeviceEntity table. A Single for one row fails with EmptyResultSetException when
 * no row matches; the void and plain-return methods block and must run off the main thread.
 */
public interface DeviceEntityDao {

    Completable insert(DeviceEntity device);

    Completable delete(DeviceEntity device);

    Completable update(DeviceEntity device);

    /**
     * The parameterless delete is not narrowed to any user or device.
     */
    void delete();

    void updateAlgorithm(String userId, String deviceName, String algorithm, int algorithmContextIndex);

    /**
     * Unlike the other column updates, this one takes no user id.
     */
    void updateConnectMill(String deviceName, long connectMill);

    void updateDeviceId(String userId, String deviceName, String deviceId);

    void updateDeviceStatus(String userId, String deviceName, int deviceStatus, int uploadDeviceStatus);

    void updateDeviceUploadStatus(String userId, String deviceName, int uploadDeviceStatus);

    void updateDeviceStatusAndFirstMill(String userId, String deviceName, int deviceStatus,
            int uploadDeviceStatus, long firstBsMill);

    Single<List<DeviceEntity>> getAll();

    void deleteDeviceByDeviceName(String deviceName);

    /**
     * Returns the row directly rather than through a Single, so the call blocks until the query
     * finishes.
     */
    DeviceEntity queryDeviceByUserId(String userId);

    /**
     * The only LiveData read here: callers observe it rather than subscribe to a single answer.
     */
    LiveData<DeviceEntity> findLatestUseDevice(String userId);

    Single<DeviceEntity> findByLinkCode(String code);

    Single<List<DeviceEntity>> findAllDeviceByLinkCode(String code);

    Single<List<DeviceEntity>> findAllDeviceByUserId(String userId);

    Single<DeviceEntity> findByUserId(String code);

    Single<DeviceEntity> findByUserIdAndMillMax(String userId);

    Single<DeviceEntity> findByDeviceNameAndUserId(String deviceName, String userId);

    DeviceEntity queryDeviceByUserIdAndDeviceId(String userId, String deviceId);

    Single<DeviceEntity> findByLinkCodeAndUserId(String code, String userId);
}
