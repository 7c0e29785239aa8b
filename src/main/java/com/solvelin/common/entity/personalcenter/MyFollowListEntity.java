package com.solvelin.common.entity.personalcenter;

import java.util.List;

/**
 * One page of follow relations of the user; status 1 is a request waiting for an answer.
 */
public class MyFollowListEntity {
    private List<RecordsDTO> records;
    private int total;

    public List<RecordsDTO> getRecords() { return records; }
    public int getTotal() { return total; }

    public static class RecordsDTO {
        private String id;
        private String userId;
        private String nickName;
        private String note;
        private int status;

        public String getId() { return id; }
        public String getUserId() { return userId; }
        public String getNickName() { return nickName; }
        public String getNote() { return note; }
        public int getStatus() { return status; }
    }
}
