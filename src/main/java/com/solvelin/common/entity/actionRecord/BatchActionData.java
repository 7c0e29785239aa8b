/*
 * Mutable holder for a batch of action entries that share one type, start time and device id. Each
 * entry is an ActionData with its own event type, detail, dose and unit. There is no logic, only
 * getters and setters. The list is stored and returned as the same reference, so changes made
 * through the returned list show up in the holder.
 */
package com.solvelin.common.entity.actionRecord;

import java.util.List;

/**
 * Several medications or insulins taken at one time, sent to the server as one batch.
 */
public class BatchActionData {
    private int type;
    private long actionStartTime;
    private String deviceId;
    /**
     * Null until set, so code iterating it must handle the null case.
     */
    private List<ActionData> actionDataList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getActionStartTime() {
        return actionStartTime;
    }

    public void setActionStartTime(long actionStartTime) {
        this.actionStartTime = actionStartTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<ActionData> getActionDataList() {
        return actionDataList;
    }

    public void setActionDataList(List<ActionData> actionDataList) {
        this.actionDataList = actionDataList;
    }

    /**
     * One entry: event type (time slot), detail (drug name), consume (dose) and unit.
     */
    public static class ActionData {
        private String eventType;
        private String eventDetail;
        /**
         * The dose and its unit are kept as separate strings; nothing here parses or checks the
         * dose.
         */
        private String eventConsume;
        private String unit;

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getEventDetail() {
            return eventDetail;
        }

        public void setEventDetail(String eventDetail) {
            this.eventDetail = eventDetail;
        }

        public String getEventConsume() {
            return eventConsume;
        }

        public void setEventConsume(String eventConsume) {
            this.eventConsume = eventConsume;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
