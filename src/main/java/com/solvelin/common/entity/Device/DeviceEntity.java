/*
 * Mutable row object for one sensor of one user. It has a public no-argument constructor and a
 * getter and setter for every field, so it can be filled column by column. It holds identity
 * (device name, user id, MAC address, server id, link code), timing (connect and first-reading
 * times), status codes and algorithm settings. It does no validation of its own. DeviceEntityDao
 * writes it whole or changes single columns through its update methods.
 */
package com.solvelin.common.entity.Device;

/**
 * One sensor of one user (table DeviceEntity, key deviceName + userId). blueToothNum is the scanned link code, deviceId the server id.
 */
public class DeviceEntity {

    private String macAddress;
    private String deviceName;
    private int rssi;
    private String blueToothNum;
    private String userId;
    private String deviceId;
    /**
     * Written by DeviceEntityDao.updateConnectMill, which takes a device name but no user id.
     */
    private long connectMill;
    /**
     * Written together with both status fields by updateDeviceStatusAndFirstMill.
     */
    private long firstBsMill;
    /**
     * Set together with uploadDeviceStatus by updateDeviceStatus. updateDeviceUploadStatus changes
     * only the upload one.
     */
    private int deviceStatus;
    /**
     * No column update in DeviceEntityDao covers this field, so it changes only through a
     * whole-row insert or update.
     */
    private float sensitivity;
    private int uploadDeviceStatus;
    private String algorithmVersion;
    /**
     * Written together with algorithmContextIndex by updateAlgorithm.
     */
    private String algorithmContext;
    private int algorithmContextIndex;

    /**
     * Empty constructor for field-by-field filling. Numbers start at 0 and strings at null until
     * they are set.
     */
    public DeviceEntity() {
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getBlueToothNum() {
        return blueToothNum;
    }

    public void setBlueToothNum(String blueToothNum) {
        this.blueToothNum = blueToothNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getConnectMill() {
        return connectMill;
    }

    public void setConnectMill(long connectMill) {
        this.connectMill = connectMill;
    }

    public long getFirstBsMill() {
        return firstBsMill;
    }

    public void setFirstBsMill(long firstBsMill) {
        this.firstBsMill = firstBsMill;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public float getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
    }

    public int getUploadDeviceStatus() {
        return uploadDeviceStatus;
    }

    public void setUploadDeviceStatus(int uploadDeviceStatus) {
        this.uploadDeviceStatus = uploadDeviceStatus;
    }

    public String getAlgorithmVersion() {
        return algorithmVersion;
    }

    public void setAlgorithmVersion(String algorithmVersion) {
        this.algorithmVersion = algorithmVersion;
    }

    public String getAlgorithmContext() {
        return algorithmContext;
    }

    public void setAlgorithmContext(String algorithmContext) {
        this.algorithmContext = algorithmContext;
    }

    public int getAlgorithmContextIndex() {
        return algorithmContextIndex;
    }

    public void setAlgorithmContextIndex(int algorithmContextIndex) {
        this.algorithmContextIndex = algorithmContextIndex;
    }
}
