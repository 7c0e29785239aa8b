/*
 * Stores, updates, deletes and reads ActionRecordEntity rows through one RoomDatabase,
 * implementing ActionRecordEntityDao. The constructor builds an insert adapter, an update adapter,
 * a delete-by-id adapter and two reusable bulk-delete statements, and all methods share them
 * through the single __db field. Insert, update and delete of one entity return Completables whose
 * transaction runs only when subscribed. The two bulk deletes run at once on the calling thread.
 * The three queries bind their arguments when called, but run the SELECT and turn each cursor row
 * into a new entity only on subscription.
 */
package com.solvelin.common.entity.actionRecord;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.Completable;
import io.reactivex.Single;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and set once in the constructor, and each adapter and shared statement
 * wraps the same __db, so one instance serves all calls on that database and keeps no per-call
 * state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionRecordEntityDao_Impl implements ActionRecordEntityDao {
  // Each write below is bracketed by beginTransaction, setTransactionSuccessful and endTransaction
  // on this database; a change is kept only when setTransactionSuccessful is reached before
  // endTransaction, otherwise it is rolled back.
  private final RoomDatabase __db;

  // Binds the thirteen columns of an entity into the INSERT OR REPLACE below; used only by insert.
  private final EntityInsertionAdapter<ActionRecordEntity> __insertionAdapterOfActionRecordEntity;

  // Binds only the id into a delete by id; used only by delete(ActionRecordEntity).
  private final EntityDeletionOrUpdateAdapter<ActionRecordEntity> __deletionAdapterOfActionRecordEntity;

  // Binds every column plus the id a second time for the WHERE clause; used only by update.
  private final EntityDeletionOrUpdateAdapter<ActionRecordEntity> __updateAdapterOfActionRecordEntity;

  // Reusable statement with no arguments that empties the whole table; used by delete().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement taking one userId argument; used by deleteAllClockInData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClockInData;

  // Only builds the adapters and statements; no SQL runs here, and each statement is compiled from
  // its createQuery when first acquired.
  public ActionRecordEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionRecordEntity = new EntityInsertionAdapter<ActionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that would break a uniqueness constraint and writes the new
        // one instead of failing, so if id is the table's key, inserting an entity whose id is
        // already stored overwrites that row.
        return "INSERT OR REPLACE INTO `ActionRecordEntity` (`id`,`name`,`type`,`startTime`,`endTime`,`userId`,`eventType`,`eventDetail`,`eventConsume`,`uploadService`,`oneHoursRepeatClockIn`,`wearClockIn`,`batchActionData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionRecordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // type, both times, uploadService and the two clock-in values are bound straight with
        // bindLong and have no null branch, so they are never written as NULL.
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventType());
        }
        if (value.getEventDetail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventDetail());
        }
        if (value.getEventConsume() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventConsume());
        }
        // The value is stored as given; getActionRecordListByUs later selects on it with an exact
        // -1 comparison.
        stmt.bindLong(10, value.getUploadService());
        stmt.bindLong(11, value.getOneHoursRepeatClockIn());
        stmt.bindLong(12, value.getWearClockIn());
        if (value.getBatchActionData() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBatchActionData());
        }
      }
    };
    // Matches on id alone, so the other fields of the passed entity play no part; a null id binds
    // NULL, and since id = NULL is never true in SQL, nothing is deleted.
    this.__deletionAdapterOfActionRecordEntity = new EntityDeletionOrUpdateAdapter<ActionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ActionRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionRecordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfActionRecordEntity = new EntityDeletionOrUpdateAdapter<ActionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops on a constraint violation and undoes this statement's changes, and
        // handle then throws; the row is found by the id in argument 14, so an entity whose id is
        // not stored changes nothing and raises no error.
        return "UPDATE OR ABORT `ActionRecordEntity` SET `id` = ?,`name` = ?,`type` = ?,`startTime` = ?,`endTime` = ?,`userId` = ?,`eventType` = ?,`eventDetail` = ?,`eventConsume` = ?,`uploadService` = ?,`oneHoursRepeatClockIn` = ?,`wearClockIn` = ?,`batchActionData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionRecordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventType());
        }
        if (value.getEventDetail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventDetail());
        }
        if (value.getEventConsume() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventConsume());
        }
        stmt.bindLong(10, value.getUploadService());
        stmt.bindLong(11, value.getOneHoursRepeatClockIn());
        stmt.bindLong(12, value.getWearClockIn());
        if (value.getBatchActionData() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBatchActionData());
        }
        // A null id here compares the WHERE with NULL, which matches no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    // Has no arguments, so the one compiled statement is reused unchanged on every call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActionRecordEntity";
        return _query;
      }
    };
    // userId is compared with =, unlike the LIKE of the queries, so only an exactly equal stored
    // value matches.
    this.__preparedStmtOfDeleteAllClockInData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ActionRecordEntity where userId = ?";
        return _query;
      }
    };
  }

  // Nothing is deleted until the Completable is subscribed; the delete then runs in a transaction
  // on the subscribing thread, and if handle throws, setTransactionSuccessful is skipped,
  // endTransaction rolls back and the Completable signals the error. Deleting an id that is not
  // stored completes normally.
  @Override
  public Completable delete(final ActionRecordEntity actionRecordEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfActionRecordEntity.handle(actionRecordEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs at once and blocks the calling thread until done, unlike the Completable writes. A null
  // userId binds NULL, and userId = NULL matches no row, so nothing is removed.
  @Override
  public void deleteAllClockInData(String userId) {
    // Room's check that this blocking call is not made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one while another caller holds
    // it, so it has to be handed back with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClockInData.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release and both sit in finally, so a failing delete still
      // rolls back and still returns the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteAllClockInData.release(_stmt);
    }
  }

  // Selects one user's rows whose startTime lies in the inclusive range; the row's endTime is not
  // compared. For example startTime 100 and endTime 200 match rows starting at 100, 150 or 200 but
  // not 201, and a startTime above endTime yields an empty list.
  @Override
  public Single<List<ActionRecordEntity>> getActionRecord(String userId, long startTime,
      long endTime) {
    // userId is compared with LIKE, so % and _ in it act as wildcards and SQLite ignores ASCII
    // case; a null userId makes the comparison NULL and no row is returned.
    final String _sql = "select * from ActionRecordEntity where userId like ? and startTime between ? and ?";
    // A pooled query object sized for three arguments; arguments are bound now, when the method is
    // called, while the query itself waits for subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // The callable runs on each subscription; the list it returns is never null, so no matching
    // rows gives an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<ActionRecordEntity>>() {
      @Override
      public List<ActionRecordEntity> call() throws Exception {
        // The cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found once by name before the loop, so mapping does not depend on
          // the table's column order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfEventDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetail");
          final int _cursorIndexOfEventConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "eventConsume");
          final int _cursorIndexOfUploadService = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadService");
          final int _cursorIndexOfOneHoursRepeatClockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "oneHoursRepeatClockIn");
          final int _cursorIndexOfWearClockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "wearClockIn");
          final int _cursorIndexOfBatchActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "batchActionData");
          // Pre-sized from the row count. Rows keep the order SQLite returns; with no ORDER BY,
          // that order is not fixed.
          final List<ActionRecordEntity> _result = new ArrayList<ActionRecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActionRecordEntity _item;
            _item = new ActionRecordEntity();
            final Long _tmpId;
            // getLong returns a primitive and cannot report NULL, so this check keeps a missing id
            // as null instead of some number; string columns need no check because getString
            // returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _item.setEventType(_tmpEventType);
            final String _tmpEventDetail;
            _tmpEventDetail = _cursor.getString(_cursorIndexOfEventDetail);
            _item.setEventDetail(_tmpEventDetail);
            final String _tmpEventConsume;
            _tmpEventConsume = _cursor.getString(_cursorIndexOfEventConsume);
            _item.setEventConsume(_tmpEventConsume);
            final int _tmpUploadService;
            _tmpUploadService = _cursor.getInt(_cursorIndexOfUploadService);
            _item.setUploadService(_tmpUploadService);
            final int _tmpOneHoursRepeatClockIn;
            _tmpOneHoursRepeatClockIn = _cursor.getInt(_cursorIndexOfOneHoursRepeatClockIn);
            _item.setOneHoursRepeatClockIn(_tmpOneHoursRepeatClockIn);
            final int _tmpWearClockIn;
            _tmpWearClockIn = _cursor.getInt(_cursorIndexOfWearClockIn);
            _item.setWearClockIn(_tmpWearClockIn);
            final String _tmpBatchActionData;
            _tmpBatchActionData = _cursor.getString(_cursorIndexOfBatchActionData);
            _item.setBatchActionData(_tmpBatchActionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage collected, so
      // its bound arguments stay in place for every subscription to this Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same row mapping as the range query; the -1 is written into the SQL, so userId is the
  // only bound argument.
  @Override
  public Single<List<ActionRecordEntity>> getActionRecordListByUs(String userId) {
    final String _sql = "select * from ActionRecordEntity where userId like ? and uploadService = -1";
    // One argument, the userId, matched with LIKE as in the range query, so a null userId gives an
    // empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<List<ActionRecordEntity>>() {
      @Override
      public List<ActionRecordEntity> call() throws Exception {
        // Runs on each subscription, making a new entity per row, with id left null where the
        // column is NULL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfEventDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetail");
          final int _cursorIndexOfEventConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "eventConsume");
          final int _cursorIndexOfUploadService = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadService");
          final int _cursorIndexOfOneHoursRepeatClockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "oneHoursRepeatClockIn");
          final int _cursorIndexOfWearClockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "wearClockIn");
          final int _cursorIndexOfBatchActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "batchActionData");
          final List<ActionRecordEntity> _result = new ArrayList<ActionRecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActionRecordEntity _item;
            _item = new ActionRecordEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _item.setEventType(_tmpEventType);
            final String _tmpEventDetail;
            _tmpEventDetail = _cursor.getString(_cursorIndexOfEventDetail);
            _item.setEventDetail(_tmpEventDetail);
            final String _tmpEventConsume;
            _tmpEventConsume = _cursor.getString(_cursorIndexOfEventConsume);
            _item.setEventConsume(_tmpEventConsume);
            final int _tmpUploadService;
            _tmpUploadService = _cursor.getInt(_cursorIndexOfUploadService);
            _item.setUploadService(_tmpUploadService);
            final int _tmpOneHoursRepeatClockIn;
            _tmpOneHoursRepeatClockIn = _cursor.getInt(_cursorIndexOfOneHoursRepeatClockIn);
            _item.setOneHoursRepeatClockIn(_tmpOneHoursRepeatClockIn);
            final int _tmpWearClockIn;
            _tmpWearClockIn = _cursor.getInt(_cursorIndexOfWearClockIn);
            _item.setWearClockIn(_tmpWearClockIn);
            final String _tmpBatchActionData;
            _tmpBatchActionData = _cursor.getString(_cursorIndexOfBatchActionData);
            _item.setBatchActionData(_tmpBatchActionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The insert and its transaction run only when the Completable is subscribed, and each
  // subscription runs the insert again.
  @Override
  public Completable insert(final ActionRecordEntity actionRecordEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id goes back onto the entity, so storing it again (once uploaded) replaces this row.
          actionRecordEntity.setId(__insertionAdapterOfActionRecordEntity.insertAndReturnId(actionRecordEntity));
          // Reached only if the insert did not throw; otherwise setId was skipped too, so the
          // entity keeps its previous id and the transaction rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred until subscription; a constraint failure under OR ABORT throws out of handle, so
  // setTransactionSuccessful is skipped, endTransaction rolls back and the Completable emits the
  // error.
  @Override
  public Completable update(final ActionRecordEntity actionRecordEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfActionRecordEntity.handle(actionRecordEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes every row of every user, at once and on the calling thread, with the same acquire,
  // transaction and release order as deleteAllClockInData.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Adds a type filter to the range query; the four arguments bind in placeholder order: userId,
  // startTime, endTime, type.
  @Override
  public Single<List<ActionRecordEntity>> getActionRecord(String userId, long startTime,
      long endTime, int type) {
    // type is matched with LIKE against a number bound by bindLong, so SQLite compares their text
    // forms: type 3 matches a stored 3 but not 13, since the pattern holds no % or _.
    final String _sql = "select * from ActionRecordEntity where userId like ? and startTime between ? and ? and type like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createSingle(new Callable<List<ActionRecordEntity>>() {
      @Override
      public List<ActionRecordEntity> call() throws Exception {
        // Same column lookups and per-row mapping as the other two queries, run again on each
        // subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfEventDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDetail");
          final int _cursorIndexOfEventConsume = CursorUtil.getColumnIndexOrThrow(_cursor, "eventConsume");
          final int _cursorIndexOfUploadService = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadService");
          final int _cursorIndexOfOneHoursRepeatClockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "oneHoursRepeatClockIn");
          final int _cursorIndexOfWearClockIn = CursorUtil.getColumnIndexOrThrow(_cursor, "wearClockIn");
          final int _cursorIndexOfBatchActionData = CursorUtil.getColumnIndexOrThrow(_cursor, "batchActionData");
          // An empty cursor gives an empty list, and the Single still succeeds.
          final List<ActionRecordEntity> _result = new ArrayList<ActionRecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActionRecordEntity _item;
            _item = new ActionRecordEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _item.setEventType(_tmpEventType);
            final String _tmpEventDetail;
            _tmpEventDetail = _cursor.getString(_cursorIndexOfEventDetail);
            _item.setEventDetail(_tmpEventDetail);
            final String _tmpEventConsume;
            _tmpEventConsume = _cursor.getString(_cursorIndexOfEventConsume);
            _item.setEventConsume(_tmpEventConsume);
            final int _tmpUploadService;
            _tmpUploadService = _cursor.getInt(_cursorIndexOfUploadService);
            _item.setUploadService(_tmpUploadService);
            final int _tmpOneHoursRepeatClockIn;
            _tmpOneHoursRepeatClockIn = _cursor.getInt(_cursorIndexOfOneHoursRepeatClockIn);
            _item.setOneHoursRepeatClockIn(_tmpOneHoursRepeatClockIn);
            final int _tmpWearClockIn;
            _tmpWearClockIn = _cursor.getInt(_cursorIndexOfWearClockIn);
            _item.setWearClockIn(_tmpWearClockIn);
            final String _tmpBatchActionData;
            _tmpBatchActionData = _cursor.getString(_cursorIndexOfBatchActionData);
            _item.setBatchActionData(_tmpBatchActionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the four-argument query to the pool only once this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
