package com.solvelin.common.entity.actionRecord;

import java.util.List;

import unnamed.rp;
import unnamed.sg2;

public interface ActionRecordEntityDao {

    /**
     * userId is matched with LIKE, so % and _ act as wildcards; both startTime bounds are
     * inclusive.
     */
    sg2<List<ActionRecordEntity>> getActionRecord(String userId, long startTime, long endTime, int type);

    sg2<List<ActionRecordEntity>> getActionRecord(String userId, long startTime, long endTime);

    // records whose uploadService is -1
    sg2<List<ActionRecordEntity>> getActionRecordListByUs(String userId);

    rp delete(ActionRecordEntity actionRecordEntity);

    rp update(ActionRecordEntity actionRecordEntity);

    rp insert(ActionRecordEntity actionRecordEntity);

    void delete();

    void deleteAllClockInData(String userId);
}
