/*
 * Declares the action-record store: three Single list queries by user, with a start-time range and
 * optional type or an uploadService filter, Completable insert, update and delete of one record,
 * and two void bulk deletes.
 */
package com.solvelin.common.entity.actionRecord;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ActionRecordEntityDao {

    Single<List<ActionRecordEntity>> getActionRecord(String userId, long startTime, long endTime, int type);

    Single<List<ActionRecordEntity>> getActionRecord(String userId, long startTime, long endTime);

    // records whose uploadService is -1
    Single<List<ActionRecordEntity>> getActionRecordListByUs(String userId);

    Completable delete(ActionRecordEntity actionRecordEntity);

    Completable update(ActionRecordEntity actionRecordEntity);

    Completable insert(ActionRecordEntity actionRecordEntity);

    void delete();

    void deleteAllClockInData(String userId);
}
