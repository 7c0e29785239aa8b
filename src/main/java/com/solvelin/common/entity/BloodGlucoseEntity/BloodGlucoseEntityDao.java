/*
 * Declares the storage calls for glucose readings: an insert, single and filtered deletes, and
 * lookups narrowed by user id and sensor name. Reads and the per-sensor delete return RxJava
 * Singles, so their work runs only when a caller subscribes. The remaining calls return void and
 * run when called. Range lookups take a start and end timestamp, and the index lookups take a
 * starting index.
 */
package com.solvelin.common.entity.BloodGlucoseEntity;

import java.util.List;

import io.reactivex.Single;

/**
 * Readings of the BloodGlucoseEntity table, per user (rows without a user match every user) and
 * sensor name. Valid readings have an index in 60..20160 and validIndex > 0.
 */
public interface BloodGlucoseEntityDao {

    void insert(BloodGlucoseEntity auto);

    void delete(BloodGlucoseEntity auto);

    /**
     * Takes no arguments, so unlike the other deletes it is not narrowed to a user or a sensor.
     */
    void delete();

    void deleteDeviceAllBsDataByDeviceName(String deviceBLEName);

    Single<BloodGlucoseEntity> getLastBloodGlucose(String userId, String deviceBLEName);

    Single<BloodGlucoseEntity> getLastValidBloodGlucose(String userId, String deviceBLEName);

    Single<List<BloodGlucoseEntity>> getAllBloodGlucose(String userId, String deviceBLEName);

    Single<Integer> deleteBloodGlucoseByBle(String userId, String deviceName);

    Single<List<BloodGlucoseEntity>> getAllValidBloodGlucose(String userId, String deviceBLEName);

    Single<List<BloodGlucoseEntity>> getPeriodBloodGlucose(String userId, String deviceBLEName,
            long startTimestamp, long endTimestamp);

    /**
     * This is the only read not tied to one sensor name. It covers all of the user's sensors
     * between the two timestamps.
     */
    Single<List<BloodGlucoseEntity>> getAllDeviceValidBloodGlucose(String userId, long startTimestamp,
            long endTimestamp);

    Single<List<BloodGlucoseEntity>> getValidBloodGlucose(String userId, String deviceBLEName, int startIndex);

    Single<BloodGlucoseEntity> getFirstBloodGlucose(String userId, String deviceBLEName);

    Single<List<BloodGlucoseEntity>> getMoreThanIndexBloodGlucose(String userId, String deviceBLEName,
            int startIndex);
}
