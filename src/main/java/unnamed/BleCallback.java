package unnamed;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

/**
 * Reading events of the sensor link, as reported to the view model set with
 * BleServiceManager.setCallback. Index counts minutes since the sensor started; the first 60 are
 * warm-up.
 */
public interface BleCallback {
    /** A reading to pass on to other consumers (watch, sync). */
    void onForwardGlucose(BloodGlucoseEntity entity);

    /** A reading received from the sensor's history. */
    void onHistoryRecord(BloodGlucoseEntity entity);

    /** History sync: progress current of total, valid as a percentage text. */
    void onSyncProgress(int total, int current, String valid, BloodGlucoseEntity entity);

    /** A new reading for the chart. */
    void onNewGlucose(BloodGlucoseEntity entity);

    /** The latest reading, for the value display. */
    void onReceivedEntity(BloodGlucoseEntity entity);

    void onIndexChanged(BloodGlucoseEntity entity);

    /** A reading whose alarm status may raise a glucose alarm. */
    void onGlucoseAlarm(BloodGlucoseEntity entity);

    void onNormalGlucose(BloodGlucoseEntity entity);

    /** Temperature out of range (alarm status 3: too high, else too low). */
    void onHighAlarm(BloodGlucoseEntity entity);

    void onExtremelyHighAlarm(BloodGlucoseEntity entity);

    void onExtremelyLowAlarm(BloodGlucoseEntity entity);

    /** Warm-up: minute of the 60. */
    void onWarmupProgress(int minute);

    void onSensorPaused();
}
