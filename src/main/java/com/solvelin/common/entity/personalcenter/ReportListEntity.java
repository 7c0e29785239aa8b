/*
 * Holds one read-only page of glucose reports. records holds the reports on this page, and total
 * counts the reports across all pages. Each report carries a numeric id, a name and its start, end
 * and creation times as text.
 */
package com.solvelin.common.entity.personalcenter;

import java.util.List;

/**
 * One page of the user's glucose reports, newest first.
 */
public class ReportListEntity {
    private List<RecordsDTO> records;
    private int total;

    public List<RecordsDTO> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsDTO {
        /**
         * The id is a long, unlike the String ids of the other record types.
         */
        private long id;
        private String reportName;
        private String startTime;
        private String endTime;
        private String createTime;

        public long getId() { return id; }
        public String getReportName() { return reportName; }
        public String getStartTime() { return startTime; }
        public String getEndTime() { return endTime; }
        public String getCreateTime() { return createTime; }
    }
}
