/*
 * Plain mutable record of chart-interpretation figures: a maximum and a minimum group (each a
 * float value with a date string, a float Mage with a date, and Tir date, percent and time
 * strings), two lowerBs counters with their dates, and an int time. Each getter and setter reads
 * or assigns its one field directly, with no checks or conversion, so callers fill the object
 * field by field. Fields never set keep Java defaults (null, 0, 0.0f), so a stored zero looks the
 * same as a missing one.
 */
package com.solvelin.dailytrendchart.entity;

public class ChartInterpretationEntity  {

    /**
     * The Zd and Zs groups each pair a date string with an int count, set and read independently.
     */
    private String lowerBsZdDate;
    private int lowerBsZdNum;
    private String lowerBsZsDate;
    private int lowerBsZsNum;
    /**
     * The Mage and value figures are floats, but their dates are strings, so any date format is
     * set by whoever fills the object.
     */
    private float maxMage;
    private String maxMageDate;
    private String maxTirDate;
    /**
     * Tir percent and time are kept as strings, so rounding and units stay with the caller.
     */
    private String maxTirPercent;
    private String maxTirTime;
    private float maxValue;
    private String maxValueDate;

    private float minMage;
    private String minMageDate;
    private String minTirDate;
    private String minTirPercent;
    private String minTirTime;
    private float minValue;
    private String minValueDate;

    /**
     * Plain int with no unit checked here; default 0.
     */
    private int time;

    public String getLowerBsZdDate() {
        return lowerBsZdDate;
    }

    public int getLowerBsZdNum() {
        return lowerBsZdNum;
    }

    public String getLowerBsZsDate() {
        return lowerBsZsDate;
    }

    public int getLowerBsZsNum() {
        return lowerBsZsNum;
    }

    public float getMaxMage() {
        return maxMage;
    }

    public String getMaxMageDate() {
        return maxMageDate;
    }

    public String getMaxTirDate() {
        return maxTirDate;
    }

    public String getMaxTirPercent() {
        return maxTirPercent;
    }

    public String getMaxTirTime() {
        return maxTirTime;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public String getMaxValueDate() {
        return maxValueDate;
    }

    public float getMinMage() {
        return minMage;
    }

    public String getMinMageDate() {
        return minMageDate;
    }

    public String getMinTirDate() {
        return minTirDate;
    }

    public String getMinTirPercent() {
        return minTirPercent;
    }

    public String getMinTirTime() {
        return minTirTime;
    }

    public float getMinValue() {
        return minValue;
    }

    public String getMinValueDate() {
        return minValueDate;
    }

    public int getTime() {
        return time;
    }

    /**
     * Setters accept any value, including null or empty strings, and store it as is.
     */
    public void setLowerBsZdDate(String lowerBsZdDate) {
        this.lowerBsZdDate = lowerBsZdDate;
    }

    public void setLowerBsZdNum(int lowerBsZdNum) {
        this.lowerBsZdNum = lowerBsZdNum;
    }

    public void setLowerBsZsDate(String lowerBsZsDate) {
        this.lowerBsZsDate = lowerBsZsDate;
    }

    public void setLowerBsZsNum(int lowerBsZsNum) {
        this.lowerBsZsNum = lowerBsZsNum;
    }

    public void setMaxMage(float maxMage) {
        this.maxMage = maxMage;
    }

    public void setMaxMageDate(String maxMageDate) {
        this.maxMageDate = maxMageDate;
    }

    public void setMaxTirDate(String maxTirDate) {
        this.maxTirDate = maxTirDate;
    }

    public void setMaxTirPercent(String maxTirPercent) {
        this.maxTirPercent = maxTirPercent;
    }

    public void setMaxTirTime(String maxTirTime) {
        this.maxTirTime = maxTirTime;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMaxValueDate(String maxValueDate) {
        this.maxValueDate = maxValueDate;
    }

    public void setMinMage(float minMage) {
        this.minMage = minMage;
    }

    public void setMinMageDate(String minMageDate) {
        this.minMageDate = minMageDate;
    }

    public void setMinTirDate(String minTirDate) {
        this.minTirDate = minTirDate;
    }

    public void setMinTirPercent(String minTirPercent) {
        this.minTirPercent = minTirPercent;
    }

    public void setMinTirTime(String minTirTime) {
        this.minTirTime = minTirTime;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMinValueDate(String minValueDate) {
        this.minValueDate = minValueDate;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
