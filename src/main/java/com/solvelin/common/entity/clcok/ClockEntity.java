/*
 * Mutable row object for one alarm clock of a user: a name, frequency and time strings, an
 * activation flag and a notify style, with no logic of its own. ClockEntityDao_Impl stores the
 * flag as 1 or 0 and rebuilds each row through the empty constructor and the setters.
 */
package com.solvelin.common.entity.clcok;

/**
 * An alarm clock (table ClockEntity, key frequency + time). frequency: "0" once, "1" daily, else a list of days.
 */
public class ClockEntity {

    private String userId;
    private String name;
    private String frequency;
    private String time;
    /**
     * The field is named isActivated but is exposed as isActivated() and setActivated(), the pair
     * the generated DAO calls.
     */
    private boolean isActivated;
    private int notifyStyle;

    /**
     * Needed by ClockEntityDao_Impl, which creates an empty clock per cursor row and then sets
     * each column.
     */
    public ClockEntity() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public int getNotifyStyle() {
        return notifyStyle;
    }

    public void setNotifyStyle(int notifyStyle) {
        this.notifyStyle = notifyStyle;
    }
}
