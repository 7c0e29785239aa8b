/*
 * Holds one reading's values behind plain accessors and flattens them to and from a Parcel. A
 * Parcel carries no field names, so the Parcel constructor and writeToParcel must list the same
 * fields in the same order with matching types. CREATOR is what Android calls to rebuild readings,
 * or arrays of them, on the receiving side. A new field has to be added at the same position in
 * both places.
 */
package com.solvelin.common.entity.BloodGlucoseEntity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sensor reading (table BloodGlucoseEntity). Parcelable: lists of readings travel to the extended chart.
 */
public class BloodGlucoseEntity implements Parcelable {

    private long id;
    /**
     * This is the minute index since the sensor started, taken from the record's sn when
     * LocalBleService stores it.
     */
    private int index;
    /**
     * This equals index once the reading is at minute 60 or later and the algorithm's glucose is
     * above 0; otherwise it is 0, and dispatch reports new glucose only when it is above 0.
     */
    private int validIndex;
    private String macAddress;
    private String bleName;
    /**
     * The record's t0201 divided by 10, so a raw 365 becomes 36.5.
     */
    private float temperatureValue;
    /**
     * The algorithm's result rounded to one decimal: 6.27 becomes 6.3.
     */
    private float glucoseValue;
    private float currentValue;
    private long processedTimeMill;
    private int temperatureWarning;
    private int currentWarning;
    private int glucoseWarning;
    private int glucoseTrend;
    private int stateValue;
    private double sensitivity;
    private String userId;
    /**
     * The number of records still to come after this one: 0 for the sensor's newest record, more
     * for history.
     */
    private int numOfUnreceived;
    /**
     * A code from 0 (warm-up) to 6, as computed by LocalBleService.alarmStatus from index, the
     * warnings and glucoseValue.
     */
    private int alarmStatus;
    private long electric;

    /**
     * An empty reading that is filled through the setters.
     */
    public BloodGlucoseEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getValidIndex() {
        return validIndex;
    }

    public void setValidIndex(int validIndex) {
        this.validIndex = validIndex;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public float getTemperatureValue() {
        return temperatureValue;
    }

    public void setTemperatureValue(float temperatureValue) {
        this.temperatureValue = temperatureValue;
    }

    public float getGlucoseValue() {
        return glucoseValue;
    }

    public void setGlucoseValue(float glucoseValue) {
        this.glucoseValue = glucoseValue;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
    }

    public long getProcessedTimeMill() {
        return processedTimeMill;
    }

    public void setProcessedTimeMill(long processedTimeMill) {
        this.processedTimeMill = processedTimeMill;
    }

    public int getTemperatureWarning() {
        return temperatureWarning;
    }

    public void setTemperatureWarning(int temperatureWarning) {
        this.temperatureWarning = temperatureWarning;
    }

    public int getCurrentWarning() {
        return currentWarning;
    }

    public void setCurrentWarning(int currentWarning) {
        this.currentWarning = currentWarning;
    }

    public int getGlucoseWarning() {
        return glucoseWarning;
    }

    public void setGlucoseWarning(int glucoseWarning) {
        this.glucoseWarning = glucoseWarning;
    }

    public int getGlucoseTrend() {
        return glucoseTrend;
    }

    public void setGlucoseTrend(int glucoseTrend) {
        this.glucoseTrend = glucoseTrend;
    }

    public int getStateValue() {
        return stateValue;
    }

    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    public double getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(double sensitivity) {
        this.sensitivity = sensitivity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNumOfUnreceived() {
        return numOfUnreceived;
    }

    public void setNumOfUnreceived(int numOfUnreceived) {
        this.numOfUnreceived = numOfUnreceived;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public long getElectric() {
        return electric;
    }

    public void setElectric(long electric) {
        this.electric = electric;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later field into the wrong slot.
     */
    protected BloodGlucoseEntity(Parcel in) {
        id = in.readLong();
        index = in.readInt();
        validIndex = in.readInt();
        macAddress = in.readString();
        bleName = in.readString();
        temperatureValue = in.readFloat();
        glucoseValue = in.readFloat();
        currentValue = in.readFloat();
        processedTimeMill = in.readLong();
        temperatureWarning = in.readInt();
        currentWarning = in.readInt();
        glucoseWarning = in.readInt();
        glucoseTrend = in.readInt();
        stateValue = in.readInt();
        // sensitivity is a double, so readDouble here must pair with writeDouble below.
        sensitivity = in.readDouble();
        userId = in.readString();
        numOfUnreceived = in.readInt();
        alarmStatus = in.readInt();
        electric = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(index);
        dest.writeInt(validIndex);
        dest.writeString(macAddress);
        dest.writeString(bleName);
        dest.writeFloat(temperatureValue);
        dest.writeFloat(glucoseValue);
        dest.writeFloat(currentValue);
        dest.writeLong(processedTimeMill);
        dest.writeInt(temperatureWarning);
        dest.writeInt(currentWarning);
        dest.writeInt(glucoseWarning);
        dest.writeInt(glucoseTrend);
        dest.writeInt(stateValue);
        dest.writeDouble(sensitivity);
        dest.writeString(userId);
        dest.writeInt(numOfUnreceived);
        dest.writeInt(alarmStatus);
        dest.writeLong(electric);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild a BloodGlucoseEntity, or an array of them,
     * from a Parcel.
     */
    public static final Creator<BloodGlucoseEntity> CREATOR = new Creator<BloodGlucoseEntity>() {
        @Override
        public BloodGlucoseEntity createFromParcel(Parcel in) {
            return new BloodGlucoseEntity(in);
        }

        @Override
        public BloodGlucoseEntity[] newArray(int size) {
            return new BloodGlucoseEntity[size];
        }
    };
}
