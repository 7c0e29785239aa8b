/*
 * Plain holder for one saved location: province, city and detail strings plus longitude and
 * latitude. Each field has a getter and setter, and no value is checked.
 */
package com.solvelin.common.entity;

/** The user's last known address, as LocationHelper saves it. */
public class LocationEntity {
    private String provinceName;
    private String city;
    private String detail;
    /**
     * Both coordinates default to 0.0 when never set. That is also a real position, so these
     * fields alone cannot tell an unset location from one at zero.
     */
    private double longitude;
    private double latitude;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
