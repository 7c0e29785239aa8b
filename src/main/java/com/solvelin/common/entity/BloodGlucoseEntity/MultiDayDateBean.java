/*
 * Mutable holder for one day's entry in the multi-day view, with plain getters and setters and no
 * logic. The date key, bounds, selection flag and colour are set independently, so callers keep
 * them consistent with each other.
 */
package com.solvelin.common.entity.BloodGlucoseEntity;

/**
 * One day of the multi-day stack: its "yyyy-MM-dd" key, its bounds, whether it is drawn and its
 * colour.
 */
public class MultiDayDateBean {
    private String date;
    private long startMills;
    private long endMills;
    /**
     * Defaults to false, so a new bean is not drawn until this is set.
     */
    private boolean select;
    /**
     * Kept as a plain int; this class never reads or converts it.
     */
    private int bgColor;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getStartMills() {
        return startMills;
    }

    public void setStartMills(long startMills) {
        this.startMills = startMills;
    }

    public long getEndMills() {
        return endMills;
    }

    public void setEndMills(long endMills) {
        this.endMills = endMills;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
