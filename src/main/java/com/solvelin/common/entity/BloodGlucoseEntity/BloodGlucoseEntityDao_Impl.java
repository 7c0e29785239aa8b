/*
 * Stores, deletes and reads blood glucose rows in the BloodGlucoseEntity table of a Room database.
 * The constructor builds one insertion adapter, one id-based deletion adapter and three reusable
 * delete statements, all tied to the same RoomDatabase. The void write methods run them inside a
 * transaction on the calling thread. The read methods bind their arguments at once and return an
 * RxJava Single whose callable runs the query, maps each cursor row into a new BloodGlucoseEntity
 * and closes the cursor. Single-row reads fail with EmptyResultSetException when nothing matches,
 * while list reads return an empty list; most reads combine a device-name test with a user test
 * that also admits rows whose userId is null.
 */
package com.solvelin.common.entity.BloodGlucoseEntity;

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
import androidx.room.EmptyResultSetException;
import io.reactivex.Single;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** BloodGlucoseEntity DAO */
public final class BloodGlucoseEntityDao_Impl implements BloodGlucoseEntityDao {
  /**
   * Database that every adapter and shared statement below is tied to; it is also used to open and
   * close the transactions and to run the read queries.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for a whole entity; it is created once in the constructor and
   * reused on every insert call.
   */
  private final EntityInsertionAdapter<BloodGlucoseEntity> __insertionAdapterOfBloodGlucoseEntity;

  /**
   * Deletes one row matched by its id column; the other fields of the passed entity are not looked
   * at.
   */
  private final EntityDeletionOrUpdateAdapter<BloodGlucoseEntity> __deletionAdapterOfBloodGlucoseEntity;

  /**
   * Reusable statement for the argument-free delete(), which has nothing to rebind between uses.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement with one bind argument, the device name.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceAllBsDataByDeviceName;

  /**
   * Reusable statement with two bind arguments: device name first, then user id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBloodGlucoseByBle;

  /**
   * Only builds the adapters and statements and fixes their SQL text; nothing is executed against
   * the database here.
   */
  public BloodGlucoseEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL and the binding; EntityInsertionAdapter itself
    // acquires, binds and executes the statement when insert is called on it.
    this.__insertionAdapterOfBloodGlucoseEntity = new EntityInsertionAdapter<BloodGlucoseEntity>(__db) {
      @Override
      public String createQuery() {
        // The 19 column names and 19 placeholders line up by position with the bind indexes below,
        // so adding or reordering a column means changing this list, the bind calls and the cursor
        // mapping in every read together. nullif(?, 0) sends NULL for an id of 0, while any other
        // id is written as given. With OR ABORT, a constraint conflict such as a duplicate key
        // makes the statement throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `BloodGlucoseEntity` (`id`,`index`,`validIndex`,`macAddress`,`bleName`,`temperatureValue`,`glucoseValue`,`currentValue`,`processedTimeMill`,`temperatureWarning`,`currentWarning`,`glucoseWarning`,`glucoseTrend`,`stateValue`,`sensitivity`,`userId`,`numOfUnreceived`,`alarmStatus`,`electric`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodGlucoseEntity value) {
        // Index 1 is the id; a value of 0 is turned into NULL by the nullif in the SQL above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        stmt.bindLong(3, value.getValidIndex());
        // Only macAddress, bleName and userId can be null. They take the bindNull branch, while every
        // primitive field is always bound as a value.
        if (value.getMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMacAddress());
        }
        if (value.getBleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBleName());
        }
        // The three readings are written with bindDouble, and every read below takes them back
        // with getFloat, while sensitivity at index 15 is read back with getDouble.
        stmt.bindDouble(6, value.getTemperatureValue());
        stmt.bindDouble(7, value.getGlucoseValue());
        stmt.bindDouble(8, value.getCurrentValue());
        // processedTimeMill is the long that getPeriodBloodGlucose and
        // getAllDeviceValidBloodGlucose compare against their timestamp bounds.
        stmt.bindLong(9, value.getProcessedTimeMill());
        stmt.bindLong(10, value.getTemperatureWarning());
        stmt.bindLong(11, value.getCurrentWarning());
        stmt.bindLong(12, value.getGlucoseWarning());
        stmt.bindLong(13, value.getGlucoseTrend());
        stmt.bindLong(14, value.getStateValue());
        stmt.bindDouble(15, value.getSensitivity());
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
        stmt.bindLong(17, value.getNumOfUnreceived());
        stmt.bindLong(18, value.getAlarmStatus());
        stmt.bindLong(19, value.getElectric());
      }
    };
    // Used by delete(BloodGlucoseEntity); the adapter's handle call binds through bind below and
    // executes the DELETE.
    this.__deletionAdapterOfBloodGlucoseEntity = new EntityDeletionOrUpdateAdapter<BloodGlucoseEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id is in no row deletes nothing and raises no error.
        return "DELETE FROM `BloodGlucoseEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodGlucoseEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // No WHERE clause and no arguments, so the same compiled statement serves every call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodGlucoseEntity";
        return _query;
      }
    };
    // Matches bleName with =, not with the LIKE used by several reads, so % or _ in a name are
    // plain characters here.
    this.__preparedStmtOfDeleteDeviceAllBsDataByDeviceName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BloodGlucoseEntity where bleName = ?";
        return _query;
      }
    };
    // Acquired and bound inside the Single's callable in deleteBloodGlucoseByBle, not when that
    // method is called.
    this.__preparedStmtOfDeleteBloodGlucoseByBle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A non-null user id removes that user's rows for the device plus the device's rows whose
        // userId is null; a null user id leaves only the `userId is null` branch, so only the
        // device's rows without a user go.
        final String _query = "delete from BloodGlucoseEntity where bleName = ? and (userId=? or userId is null)";
        return _query;
      }
    };
  }

  /**
   * Runs on the caller's thread and returns nothing; the row id produced by the insert is not
   * handed back.
   */
  @Override
  public void insert(final BloodGlucoseEntity auto) {
    // Room's check that this blocking call is not made from inside a suspending transaction, done
    // before the blocking transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() runs on every path, so an
      // exception from the adapter skips setTransactionSuccessful() but still reaches endTransaction().
      __insertionAdapterOfBloodGlucoseEntity.insert(auto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns nothing, so the caller cannot tell whether a row matched; the count from handle is
   * dropped.
   */
  @Override
  public void delete(final BloodGlucoseEntity auto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same ordering as insert: setTransactionSuccessful() only after a normal return from handle, endTransaction() always.
      __deletionAdapterOfBloodGlucoseEntity.handle(auto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload without arguments that clears the table in one transaction; unlike the entity
   * overload it needs no id.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction() and handed back in the finally after endTransaction(), so it is
    // released even when executeUpdateDelete() throws. The SQL has no WHERE, so every row of every user and device
    // goes.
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

  /**
   * Removes every row whose bleName equals the name, whatever its userId, unlike
   * deleteBloodGlucoseByBle, which also filters by user.
   */
  @Override
  public void deleteDeviceAllBsDataByDeviceName(final String deviceBLEName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceAllBsDataByDeviceName.acquire();
    // The name is bound before beginTransaction(), so the argument is fixed before the try block starts. A null
    // name here means no row can match.
    if (deviceBLEName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deviceBLEName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceAllBsDataByDeviceName.release(_stmt);
    }
  }

  /**
   * Parameters come as userId then deviceBLEName, but the SQL wants the device name first, so the
   * binds below follow the placeholders, not the parameter order.
   */
  @Override
  public Single<BloodGlucoseEntity> getLastBloodGlucose(final String userId,
      final String deviceBLEName) {
    // Picks the row with the highest index among the device's rows for this user or for no user.
    // Unlike getLastValidBloodGlucose there is no index range and no validIndex test: rows at
    // index 5, 70 and 30000 give the row at 30000. Ties on the highest index leave the choice to
    // SQLite.
    final String _sql = "select * from BloodGlucoseEntity where  bleName = ? and (userId=? or userId is null) order by `index` desc limit 1";
    // Takes a pooled query object with room for two arguments; it keeps its bindings until the
    // callable's finalize releases it, so each subscription of the returned Single reruns the
    // query with the same arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    // The second placeholder is the user id; a null user binds NULL, and userId = NULL is never
    // true, so only rows whose userId is null can match.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query runs only when the Single is subscribed, and any exception from call,
    // EmptyResultSetException included, reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<BloodGlucoseEntity>() {
      @Override
      public BloodGlucoseEntity call() throws Exception {
        // false asks for the cursor without copying it, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before any row is read; a missing column
          // throws here rather than partway through the mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          // Declared final and assigned on both branches, so the compiler checks that every path
          // sets it before the null test.
          final BloodGlucoseEntity _result;
          // Only the first row is mapped; LIMIT 1 in the SQL already keeps the cursor to at most
          // one row.
          if (_cursor.moveToFirst()) {
            _result = new BloodGlucoseEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _result.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _result.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _result.setBleName(_cursor.getString(_cursorIndexOfBleName));
            // The three readings use getFloat, sensitivity uses getDouble, electric and
            // processedTimeMill use getLong, and the remaining numeric columns use getInt.
            _result.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _result.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _result.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _result.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _result.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _result.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _result.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _result.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _result.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _result.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _result.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _result.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _result.setElectric(_cursor.getLong(_cursorIndexOfElectric));
          } else {
            _result = null;
          }
          // An empty result throws EmptyResultSetException instead of returning null. A user or device with no
          // matching row therefore surfaces as an error to whoever consumes the result.
          if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Runs on both the return and the throw paths, so an EmptyResultSetException does not
          // leave the cursor open.
          _cursor.close();
        }
      }

      // Hands the pooled query back when the callable is finalized, not when call returns, which
      // keeps the bindings alive for repeat subscriptions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same single-row shape as getLastBloodGlucose, but only rows passing the index range and
   * validIndex test are considered.
   */
  @Override
  public Single<BloodGlucoseEntity> getLastValidBloodGlucose(final String userId,
      final String deviceBLEName) {
    // Of the device's rows for this user or for no user, keeps those with index from 60 to 20160
    // inclusive and validIndex above 0, then takes the highest index. Example: indexes 59, 60 and
    // 200 with validIndex 1, 1 and 0 give the row at 60, since 59 is below the range and 200 fails
    // validIndex. LIKE treats % and _ in the name as wildcards and, by SQLite's default, ignores
    // ASCII letter case.
    final String _sql = "select * from BloodGlucoseEntity where `index`>=60 and `index`<=20160  and validIndex>0 and (userId=? or userId is null) and  bleName like ? order by `index` desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Here the user id is the first placeholder and the device name the second, the reverse of
    // getLastBloodGlucose.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // A null pattern binds NULL, and LIKE NULL is never true, so the query returns no row and the
    // callable throws EmptyResultSetException.
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    return RxRoom.createSingle(new Callable<BloodGlucoseEntity>() {
      @Override
      public BloodGlucoseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          final BloodGlucoseEntity _result;
          // moveToFirst returns false when no row passed the filters; the null set in the else
          // branch becomes the exception below.
          if (_cursor.moveToFirst()) {
            _result = new BloodGlucoseEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _result.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _result.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _result.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _result.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _result.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _result.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _result.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _result.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _result.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _result.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _result.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _result.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _result.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _result.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _result.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _result.setElectric(_cursor.getLong(_cursorIndexOfElectric));
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every matching row of the device, for this user or for no user, as a list; no match
   * gives an empty list, not an error.
   */
  @Override
  public Single<List<BloodGlucoseEntity>> getAllBloodGlucose(final String userId,
      final String deviceBLEName) {
    // The lower bound is index > 0 rather than >= 60 and validIndex is not tested, so a row at
    // index 1 is returned here but not by getAllValidBloodGlucose. bleName is compared with =, not
    // LIKE. There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "select * from BloodGlucoseEntity where  (userId=? or userId is null) and `index`>0 and`index`<=20160  and  bleName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    return RxRoom.createSingle(new Callable<List<BloodGlucoseEntity>>() {
      @Override
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          // The list is presized to the cursor's row count, and the loop adds one new entity per
          // row.
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one, and
          // the loop ends once the last row has been read.
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            _item = new BloodGlucoseEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _item.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _item.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _item.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _item.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _item.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _item.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _item.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _item.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _item.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _item.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _item.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _item.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _item.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _item.setElectric(_cursor.getLong(_cursorIndexOfElectric));
            _result.add(_item);
          }
          // Returned even when empty; list reads never throw EmptyResultSetException.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the device's rows for the user together with the device's rows that have no userId,
   * and emits how many rows were removed.
   */
  @Override
  public Single<Integer> deleteBloodGlucoseByBle(final String userId, final String deviceName) {
    // Single.fromCallable defers all work, including acquiring and binding the statement, to
    // subscription, so each subscription runs the delete again with the same arguments.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired inside call and handed back in the finally below, so it is returned on both the
        // success and the failure path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBloodGlucoseByBle.acquire();
        int _argIndex = 1;
        if (deviceName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deviceName);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // A delete that matches no row still commits and emits 0; only a failing statement becomes
        // an error for the subscriber.
        __db.beginTransaction();
        try {
          // The value from executeUpdateDelete() is returned only after setTransactionSuccessful() has run. If executeUpdateDelete() throws, setTransactionSuccessful() is skipped,
          // and endTransaction() and release still run.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBloodGlucoseByBle.release(_stmt);
        }
      }
    });
  }

  /**
   * List form of the filter used by getLastValidBloodGlucose, with no ordering and no limit.
   */
  @Override
  public Single<List<BloodGlucoseEntity>> getAllValidBloodGlucose(final String userId,
      final String deviceBLEName) {
    // Both index bounds are inclusive: rows at index 10, 60 and 20160, all with validIndex 1,
    // return the last two. A null device name binds NULL, which LIKE never matches, so the list
    // comes back empty.
    final String _sql = "select * from BloodGlucoseEntity where (userId=? or userId is null) and `index`>=60 and `index`<=20160 and validIndex>0 and  bleName like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    return RxRoom.createSingle(new Callable<List<BloodGlucoseEntity>>() {
      @Override
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          // An empty cursor yields an empty list here, never EmptyResultSetException.
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            _item = new BloodGlucoseEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _item.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _item.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _item.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _item.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _item.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _item.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _item.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _item.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _item.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _item.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _item.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _item.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _item.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _item.setElectric(_cursor.getLong(_cursorIndexOfElectric));
            _result.add(_item);
          }
          // The list holds one entity per row, in the cursor's order, which the SQL does not fix.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds a processedTimeMill window to the filter of getAllValidBloodGlucose.
   */
  @Override
  public Single<List<BloodGlucoseEntity>> getPeriodBloodGlucose(final String userId,
      final String deviceBLEName, final long startTimestamp, final long endTimestamp) {
    // BETWEEN includes both ends: with start 1000 and end 2000, rows stamped 1000 and 2000 are
    // both returned. A start later than the end matches nothing, giving an empty list.
    final String _sql = "select * from BloodGlucoseEntity where `index`>=60 and `index`<=20160 and validIndex>0 and processedTimeMill between? and ? and bleName like ? and (userId=? or userId is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The timestamps take placeholders 1 and 2 because they come first in the SQL; the device name
    // and user id follow at 3 and 4, the reverse of the parameter order.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    _argIndex = 3;
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<List<BloodGlucoseEntity>>() {
      @Override
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          // Rows come in no guaranteed order, since the SQL has no ORDER BY.
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            _item = new BloodGlucoseEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _item.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _item.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _item.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _item.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _item.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _item.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _item.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _item.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _item.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _item.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _item.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _item.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _item.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _item.setElectric(_cursor.getLong(_cursorIndexOfElectric));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same validity filter and time window as getPeriodBloodGlucose but with no bleName condition,
   * so rows from every device for this user, plus rows with no user, come back together.
   */
  @Override
  public Single<List<BloodGlucoseEntity>> getAllDeviceValidBloodGlucose(final String userId,
      final long startTimestamp, final long endTimestamp) {
    // Three placeholders: user id, then the start and end of the inclusive processedTimeMill
    // range.
    final String _sql = "select * from BloodGlucoseEntity where (userId=? or userId is null) and `index`>=60 and`index`<=20160 and validIndex>0 and processedTimeMill between? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null user binds NULL, so only rows whose userId is null are returned.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTimestamp);
    return RxRoom.createSingle(new Callable<List<BloodGlucoseEntity>>() {
      @Override
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          // Empty list, not an error, when no valid row falls inside the window.
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            _item = new BloodGlucoseEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _item.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _item.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _item.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _item.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _item.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _item.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _item.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _item.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _item.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _item.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _item.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _item.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _item.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _item.setElectric(_cursor.getLong(_cursorIndexOfElectric));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lets the caller set the lower index bound while the upper bound stays at 20160 and the
   * validIndex test still applies.
   */
  @Override
  public Single<List<BloodGlucoseEntity>> getValidBloodGlucose(final String userId,
      final String deviceBLEName, final int startIndex) {
    // Both ends are inclusive: startIndex 500 returns valid rows from 500 to 20160, and a
    // startIndex above 20160 gives an empty list. There is no lower bound of 60 here, so a
    // startIndex below 60 admits rows under 60.
    final String _sql = "select * from BloodGlucoseEntity where (userId=? or userId is null) and `index` between ? and 20160 and validIndex>0 and bleName like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // startIndex is an int bound through the same bindLong call used for the long timestamps.
    _statement.bindLong(_argIndex, startIndex);
    // The device name is the third placeholder and is matched with LIKE, so % and _ act as
    // wildcards.
    _argIndex = 3;
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    return RxRoom.createSingle(new Callable<List<BloodGlucoseEntity>>() {
      @Override
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          // Empty list when no valid row lies between startIndex and 20160.
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            _item = new BloodGlucoseEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _item.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _item.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _item.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _item.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _item.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _item.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _item.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _item.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _item.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _item.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _item.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _item.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _item.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _item.setElectric(_cursor.getLong(_cursorIndexOfElectric));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up the row whose index is exactly 1 for the device and for this user or no user.
   */
  @Override
  public Single<BloodGlucoseEntity> getFirstBloodGlucose(final String userId,
      final String deviceBLEName) {
    // There is no ORDER BY or LIMIT, so when several rows match, for example one with this userId
    // and one with a null userId, only the one SQLite returns first is mapped. No validIndex test
    // applies.
    final String _sql = "select * from BloodGlucoseEntity where (userId=? or userId is null) and `index` =1 and bleName like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    return RxRoom.createSingle(new Callable<BloodGlucoseEntity>() {
      @Override
      public BloodGlucoseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          final BloodGlucoseEntity _result;
          // Only the first matching row is mapped; any further rows stay unread on the cursor.
          if (_cursor.moveToFirst()) {
            _result = new BloodGlucoseEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _result.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _result.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _result.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _result.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _result.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _result.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _result.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _result.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _result.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _result.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _result.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _result.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _result.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _result.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _result.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _result.setElectric(_cursor.getLong(_cursorIndexOfElectric));
          } else {
            _result = null;
          }
          // No row at index 1 makes the Single fail with EmptyResultSetException instead of
          // emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the device's rows strictly after startIndex up to 20160, without the validIndex test
   * that getValidBloodGlucose applies.
   */
  @Override
  public Single<List<BloodGlucoseEntity>> getMoreThanIndexBloodGlucose(final String userId,
      final String deviceBLEName, final int startIndex) {
    // ?+1 makes the lower bound exclusive: startIndex 100 returns rows from 101 to 20160, and
    // startIndex 20160 returns nothing. SQLite does the addition on the bound integer.
    final String _sql = "select * from BloodGlucoseEntity where (userId=? or userId is null) and `index` between ?+1 and 20160 and bleName like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // startIndex is bound unchanged; the +1 is applied inside the SQL.
    _statement.bindLong(_argIndex, startIndex);
    _argIndex = 3;
    if (deviceBLEName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceBLEName);
    }
    return RxRoom.createSingle(new Callable<List<BloodGlucoseEntity>>() {
      @Override
      public List<BloodGlucoseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfValidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "validIndex");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfBleName = CursorUtil.getColumnIndexOrThrow(_cursor, "bleName");
          final int _cursorIndexOfTemperatureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureValue");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValue");
          final int _cursorIndexOfProcessedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimeMill");
          final int _cursorIndexOfTemperatureWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureWarning");
          final int _cursorIndexOfCurrentWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "currentWarning");
          final int _cursorIndexOfGlucoseWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseWarning");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumOfUnreceived = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfUnreceived");
          final int _cursorIndexOfAlarmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmStatus");
          final int _cursorIndexOfElectric = CursorUtil.getColumnIndexOrThrow(_cursor, "electric");
          // An empty cursor gives an empty list when no row follows startIndex.
          final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGlucoseEntity _item;
            _item = new BloodGlucoseEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            _item.setValidIndex(_cursor.getInt(_cursorIndexOfValidIndex));
            _item.setMacAddress(_cursor.getString(_cursorIndexOfMacAddress));
            _item.setBleName(_cursor.getString(_cursorIndexOfBleName));
            _item.setTemperatureValue(_cursor.getFloat(_cursorIndexOfTemperatureValue));
            _item.setGlucoseValue(_cursor.getFloat(_cursorIndexOfGlucoseValue));
            _item.setCurrentValue(_cursor.getFloat(_cursorIndexOfCurrentValue));
            _item.setProcessedTimeMill(_cursor.getLong(_cursorIndexOfProcessedTimeMill));
            _item.setTemperatureWarning(_cursor.getInt(_cursorIndexOfTemperatureWarning));
            _item.setCurrentWarning(_cursor.getInt(_cursorIndexOfCurrentWarning));
            _item.setGlucoseWarning(_cursor.getInt(_cursorIndexOfGlucoseWarning));
            _item.setGlucoseTrend(_cursor.getInt(_cursorIndexOfGlucoseTrend));
            _item.setStateValue(_cursor.getInt(_cursorIndexOfStateValue));
            _item.setSensitivity(_cursor.getDouble(_cursorIndexOfSensitivity));
            _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _item.setNumOfUnreceived(_cursor.getInt(_cursorIndexOfNumOfUnreceived));
            _item.setAlarmStatus(_cursor.getInt(_cursorIndexOfAlarmStatus));
            _item.setElectric(_cursor.getLong(_cursorIndexOfElectric));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is finalized, as in the other reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
