/*
 * Holds one read-only page of life events. records holds the events on page current, and total
 * counts the events across all pages. Each record has a numeric type, a start and an end time, and
 * a nested block of details.
 */
package com.solvelin.common.entity.personalcenter;

import java.util.List;

/**
 * One page of the user's life events (behaviour records), newest first. type: 1 diet, 2 motion,
 * 3 medication, 4 insulin, 5 sleep, 6 finger blood, 7 health status.
 */
public class LifeEventEntity {
    private List<RecordsDTO> records;
    private int total;
    private int current;

    public List<RecordsDTO> getRecords() { return records; }
    public int getTotal() { return total; }
    public int getCurrent() { return current; }

    /**
     * One event: type selects its kind, and actionData holds the text details of that kind.
     */
    public static class RecordsDTO {
        private String id;
        private int type;
        /**
         * Start and end are whole numbers stored as long; getActionStartTime and getActionEndTime
         * return them unchanged.
         */
        private long actionStartTime;
        private long actionEndTime;
        private ActionDataDTO actionData;

        public String getId() { return id; }
        public int getType() { return type; }
        public long getActionStartTime() { return actionStartTime; }
        public long getActionEndTime() { return actionEndTime; }
        public ActionDataDTO getActionData() { return actionData; }

        /**
         * The details of one event, all as text, plus a list of image strings. With no setters,
         * every field keeps null unless it is set by reflection.
         */
        public static class ActionDataDTO {
            private String eventType;
            private String eventDetail;
            private String eventConsume;
            private String unit;
            private List<String> actionImgs;

            public String getEventType() { return eventType; }
            public String getEventDetail() { return eventDetail; }
            public String getEventConsume() { return eventConsume; }
            public String getUnit() { return unit; }
            public List<String> getActionImgs() { return actionImgs; }
        }
    }
}
