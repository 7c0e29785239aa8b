/*
 * Implements the clock DAO on a RoomDatabase. insert and delete wrap their work in Completables
 * that do nothing until subscribed, then run inside a transaction. findAllClock returns LiveData
 * that reruns its query whenever the ClockEntity table is invalidated. Rows map to ClockEntity
 * column by column, with isActivated stored as 1 or 0. Insert reuses an adapter built once in the
 * constructor, while delete compiles a new statement on each call.
 */
package com.solvelin.common.entity.clcok;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;

public final class ClockEntityDao_Impl implements ClockEntityDao {
  /**
   * The single database handle shared by every operation here; all transactions go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClockEntity> __insertionAdapterOfClockEntity;

  public ClockEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert; it binds one entity per execution.
    this.__insertionAdapterOfClockEntity = new EntityInsertionAdapter<ClockEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `ClockEntity` (`userId`,`name`,`frequency`,`time`,`isActivated`,`notifyStyle`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClockEntity value) {
        // Null strings bind as SQL NULL because bindString does not accept null.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrequency());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. findAllClock reads
        // any nonzero value back as true.
        final int _tmp = value.isActivated() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getNotifyStyle());
      }
    };
  }

  @Override
  public Completable insert(final ClockEntity clock) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Makes the insert all-or-nothing. endTransaction in finally rolls back if
        // setTransactionSuccessful was not reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClockEntity.insert(clock);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<ClockEntity>> findAllClock(String userId) {
    final String _sql = "select * from ClockEntity where userId = ?";
    // Takes a pooled query with one argument slot. It is released in finalize rather than after
    // each run, because the LiveData reruns the same statement on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Watches only the ClockEntity table. false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClockEntity"}, false, new Callable<List<ClockEntity>>() {
      @Override
      public List<ClockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run. A missing column throws rather than
          // silently reading the wrong one.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
          final int _cursorIndexOfNotifyStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyStyle");
          // Sized to the row count. An empty result gives an empty list, never null.
          final List<ClockEntity> _result = new ArrayList<ClockEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClockEntity _item;
            _item = new ClockEntity();
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setFrequency(_cursor.getString(_cursorIndexOfFrequency));
            _item.setTime(_cursor.getString(_cursorIndexOfTime));
            final int _tmp = _cursor.getInt(_cursorIndexOfIsActivated);
            _item.setActivated(_tmp != 0);
            _item.setNotifyStyle(_cursor.getInt(_cursorIndexOfNotifyStyle));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // ---- personal centre (lib1): delete by key ----

  @Override
  public Completable delete(final ClockEntity clock) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Throws if called from inside a suspending transaction, before any statement is compiled.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `ClockEntity` WHERE `frequency` = ? AND `time` = ?");
        // Both keys are bound with bindString and have no null branch, so frequency and time must
        // be non-null when delete is called.
        _stmt.bindString(1, clock.getFrequency());
        _stmt.bindString(2, clock.getTime());
        __db.beginTransaction();
        try {
          // Removes every row with this frequency and time, whatever its userId, because userId is
          // not in the WHERE clause.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is closed after each call because it is compiled fresh each time.
          _stmt.close();
        }
      }
    });
  }
}
