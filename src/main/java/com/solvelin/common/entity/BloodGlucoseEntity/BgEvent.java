package com.solvelin.common.entity.BloodGlucoseEntity;

/**
 * A run of consecutive readings of one kind (hypo, normal or hyper): its start (seconds), its
 * length in minutes and its extreme value (lowest for hypo, highest otherwise).
 */
public class BgEvent {
    private long datetime;
    private long duration;
    private float value;

    public BgEvent(long datetime, long duration, float value) {
        this.datetime = datetime;
        this.duration = duration;
        this.value = value;
    }

    public long getDatetime() {
        return datetime;
    }

    public long getDuration() {
        return duration;
    }

    public float getValue() {
        return value;
    }
}
