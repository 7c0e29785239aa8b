package com.solvelin.common.entity.personalcenter;

import java.util.List;

/** One page of the user's reports. */
public class ReportListEntity {
    private List<RecordsDTO> records;
    private int total;

    public List<RecordsDTO> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsDTO {
        private long id;
        private String title;
        private long createTime;

        public long getId() { return id; }
        public String getTitle() { return title; }
        public long getCreateTime() { return createTime; }
    }
}
