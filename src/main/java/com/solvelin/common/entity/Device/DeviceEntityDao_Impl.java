/*
 * Stores and reads device rows in the DeviceEntity table of a Room database, mapping each row to a
 * DeviceEntity with fourteen columns. Writes go through helpers built once in the constructor: an
 * insertion adapter for whole-row upserts, delete and update adapters that match a row by
 * deviceName and userId, and shared prepared statements for single-purpose column updates and
 * deletes. Entity writes return a lazy RxJava Completable, while the column updates, the bulk
 * deletes and two lookups run at once on the calling thread and refuse the main thread. Other
 * reads bind their arguments into a pooled query and then wrap it in an RxJava Single or hand it
 * to a LiveData that reruns when the table changes. Every read maps cursor columns to DeviceEntity
 * setters in the same way.
 */
package com.solvelin.common.entity.Device;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each instance ties all of its statements to the one database passed to the constructor. The
 * adapters and shared statements hold compiled SQL that is reused from call to call rather than
 * prepared again each time, so one instance should live as long as its database.
 */
public final class DeviceEntityDao_Impl implements DeviceEntityDao {
  /**
   * Database that every statement, transaction and query in this class runs against; each adapter
   * and shared statement is bound to it at construction and can't be moved to another database.
   */
  private final RoomDatabase __db;

  /**
   * Upserts a whole DeviceEntity, all fourteen columns at once; used only by insert.
   */
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  /**
   * Deletes the row whose deviceName and userId equal those of the given entity; every other field
   * of the entity is ignored when matching.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __deletionAdapterOfDeviceEntity;

  /**
   * Rewrites all fourteen columns of the row matched by deviceName and userId, and never adds a
   * row.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __updateAdapterOfDeviceEntity;

  /**
   * Empties the whole table. Each remaining shared statement serves the one update or delete
   * method whose name it carries.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAlgorithm;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConnectMill;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceUploadStatus;

  /**
   * Sets deviceStatus, uploadDeviceStatus and firstBsMill in one statement so the three values
   * change together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeviceStatusAndFirstMill;

  /**
   * Deletes by device name alone, across every userId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByDeviceName;

  /**
   * Builds every adapter and shared statement up front; none compiles SQL here, because a shared
   * statement prepares its query only when it is first acquired.
   */
  public DeviceEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in this INSERT is the contract for bind below: placeholder n must receive the
    // field named n-th in the column list, so the two must change together.
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is removed and this
        // one written in its place, so insert also serves as a full overwrite of an existing
        // device with the same key.
        return "INSERT OR REPLACE INTO `DeviceEntity` (`macAddress`,`deviceName`,`rssi`,`blueToothNum`,`userId`,`deviceId`,`connectMill`,`firstBsMill`,`deviceStatus`,`sensitivity`,`uploadDeviceStatus`,`algorithmVersion`,`algorithmContext`,`algorithmContextIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the fourteen placeholders in column-list order. Reference fields need an explicit
      // null check because bindString rejects a null value, while primitive fields can't be null
      // and are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        if (value.getMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMacAddress());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        // Primitive int fields such as rssi, deviceStatus and uploadDeviceStatus go through
        // bindLong; an int widens to long without change, and the queries read them back with
        // getInt.
        stmt.bindLong(3, value.getRssi());
        if (value.getBlueToothNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlueToothNum());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        stmt.bindLong(7, value.getConnectMill());
        stmt.bindLong(8, value.getFirstBsMill());
        stmt.bindLong(9, value.getDeviceStatus());
        // sensitivity is bound as a double and read back with getFloat; widening a float to double
        // is exact, so a stored value of 0.75f returns as 0.75f.
        stmt.bindDouble(10, value.getSensitivity());
        stmt.bindLong(11, value.getUploadDeviceStatus());
        if (value.getAlgorithmVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlgorithmVersion());
        }
        if (value.getAlgorithmContext() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAlgorithmContext());
        }
        // algorithmContextIndex is the last of the fourteen placeholders; adding a column means
        // adding it to the INSERT list and a matching bind here at the next index.
        stmt.bindLong(14, value.getAlgorithmContextIndex());
      }
    };
    // Only the two key fields are bound, so an entity with just deviceName and userId set is
    // enough to delete a row.
    this.__deletionAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE pair decides which row is removed: the same deviceName under a different
        // userId is a separate row and stays untouched.
        return "DELETE FROM `DeviceEntity` WHERE `deviceName` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // A null deviceName or userId binds SQL NULL, and NULL = NULL is not true in SQL, so such
        // an entity deletes nothing and raises no error.
        if (value.getDeviceName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    // Unlike the insertion adapter this one never adds a row: when no row has the entity's
    // deviceName and userId, the UPDATE changes zero rows and reports no error.
    this.__updateAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement with an exception instead of
        // replacing rows; update then reports that failure through its Completable.
        return "UPDATE OR ABORT `DeviceEntity` SET `macAddress` = ?,`deviceName` = ?,`rssi` = ?,`blueToothNum` = ?,`userId` = ?,`deviceId` = ?,`connectMill` = ?,`firstBsMill` = ?,`deviceStatus` = ?,`sensitivity` = ?,`uploadDeviceStatus` = ?,`algorithmVersion` = ?,`algorithmContext` = ?,`algorithmContextIndex` = ? WHERE `deviceName` = ? AND `userId` = ?";
      }

      // Placeholders 1 to 14 carry the new column values and 15 and 16 the WHERE key. Both come
      // from the same getters, so the key itself can't be changed through update: an entity with
      // deviceName A and userId u rewrites row (A, u) and never touches a row named B.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        if (value.getMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMacAddress());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        stmt.bindLong(3, value.getRssi());
        if (value.getBlueToothNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBlueToothNum());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        stmt.bindLong(7, value.getConnectMill());
        stmt.bindLong(8, value.getFirstBsMill());
        stmt.bindLong(9, value.getDeviceStatus());
        stmt.bindDouble(10, value.getSensitivity());
        stmt.bindLong(11, value.getUploadDeviceStatus());
        if (value.getAlgorithmVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlgorithmVersion());
        }
        if (value.getAlgorithmContext() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAlgorithmContext());
        }
        stmt.bindLong(14, value.getAlgorithmContextIndex());
        // Key values for the WHERE clause; a null here matches no row for the same reason as in
        // the delete adapter.
        if (value.getDeviceName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
      }
    };
    // No WHERE clause: running this removes every row for every user.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceEntity";
        return _query;
      }
    };
    // Four placeholders in SQL order: algorithmContext, algorithmContextIndex, then the deviceName
    // and userId key. updateAlgorithm binds in this order even though its own parameters arrive in
    // a different order.
    this.__preparedStmtOfUpdateAlgorithm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update DeviceEntity set algorithmContext=? , algorithmContextIndex=? where deviceName = ? and userId=?";
        return _query;
      }
    };
    // Filters by deviceName only, so every user's row for that device gets the same connectMill.
    this.__preparedStmtOfUpdateConnectMill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update DeviceEntity set connectMill=? where deviceName = ?";
        return _query;
      }
    };
    // Keyed by deviceName plus userId, the same pair the delete and update adapters match on.
    this.__preparedStmtOfUpdateDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update DeviceEntity set deviceId=? where deviceName = ? and userId=?";
        return _query;
      }
    };
    // Status and upload status change in one statement, so a reader never sees one updated without
    // the other.
    this.__preparedStmtOfUpdateDeviceStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update DeviceEntity set deviceStatus=?,uploadDeviceStatus=? where deviceName =? and userId=?";
        return _query;
      }
    };
    // Touches only uploadDeviceStatus, leaving deviceStatus and all other columns as they were.
    this.__preparedStmtOfUpdateDeviceUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update DeviceEntity set uploadDeviceStatus=? where deviceName = ? and userId=?";
        return _query;
      }
    };
    // Five placeholders: the three new values first, then the deviceName and userId key.
    this.__preparedStmtOfUpdateDeviceStatusAndFirstMill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update DeviceEntity set deviceStatus=?,uploadDeviceStatus=?, firstBsMill=? where deviceName = ? and userId=?";
        return _query;
      }
    };
    // SQLite matches table names without regard to case, so Deviceentity names the same table as
    // DeviceEntity. There is no userId in the WHERE, so rows of all users with that name are
    // removed.
    this.__preparedStmtOfDeleteDeviceByDeviceName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Deviceentity where deviceName = ?";
        return _query;
      }
    };
  }

  /**
   * Returns a cold Completable: nothing is written until it is subscribed, and each subscription
   * writes the entity again. Any exception from the insert reaches the subscriber as onError
   * rather than being thrown to the caller of insert.
   */
  @Override
  public Completable insert(final DeviceEntity device) {
    // fromCallable runs call on the thread that subscribes, so callers choose the thread with a
    // scheduler such as subscribeOn; the null returned only signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The write runs inside a transaction so it commits as a unit; when the outermost
        // transaction ends Room's invalidation tracker rechecks the table, which is what lets
        // observers such as the LiveData from findLatestUseDevice run again.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceEntity.insert(device);
          // Reached only after the adapter returns; if it throws, success is never marked and
          // endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // In finally so the transaction is closed on both success and failure; skipping it would
          // leave the database inside an unfinished transaction.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Lazy like insert; deleting a row that isn't there completes normally, since the affected-row
   * count from handle is discarded.
   */
  @Override
  public Completable delete(final DeviceEntity device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key taken from device and runs the DELETE once.
          __deletionAdapterOfDeviceEntity.handle(device);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Lazy like insert; completes normally even when no row matched, because the count returned by
   * handle is dropped.
   */
  @Override
  public Completable update(final DeviceEntity device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint error thrown here skips setTransactionSuccessful, so endTransaction rolls
          // the update back and the Completable fails with that error.
          __updateAdapterOfDeviceEntity.handle(device);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs at once on the calling thread, unlike delete(DeviceEntity), which returns a Completable;
   * clears all devices of all users.
   */
  @Override
  public void delete() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries; the same check opens every immediate method in this class.
    __db.assertNotMainThread();
    // acquire hands out the cached compiled statement, or a fresh one if another caller still
    // holds it; each acquire must be paired with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored here; running on
      // an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the statement is handed back for
      // reuse even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Replaces algorithmContext and algorithmContextIndex of the row keyed by deviceName and userId
   * and returns nothing; a missing row is left alone without any signal. A null algorithm stores
   * SQL NULL in algorithmContext.
   */
  @Override
  public void updateAlgorithm(String userId, String deviceName, String algorithm,
      int algorithmContextIndex) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlgorithm.acquire();
    // Placeholder numbers follow the SQL, not the parameter list: algorithm goes to 1 although
    // userId is the first parameter. Swapping these indexes would write the key values into the
    // data columns.
    int _argIndex = 1;
    if (algorithm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, algorithm);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, algorithmContextIndex);
    _argIndex = 3;
    // A null deviceName or userId binds NULL, which equals no stored key, so the update then
    // changes nothing.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 4;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Bindings are set before the transaction starts; only the execution itself runs inside it, so
    // it commits or rolls back as one step.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally so a failed update does not leave the cached statement marked as in
      // use, which would force every later call to compile a new one.
      __preparedStmtOfUpdateAlgorithm.release(_stmt);
    }
  }

  /**
   * Sets connectMill for every row named deviceName regardless of user; two users who both stored
   * device A both get the new value. Rows with connectMill 0 are the ones the connectMill!=0
   * queries skip, so writing a nonzero value here makes a row visible to them.
   */
  @Override
  public void updateConnectMill(String deviceName, long connectMill) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConnectMill.acquire();
    int _argIndex = 1;
    // connectMill is bound first because it is the first placeholder in the SET clause, ahead of
    // the deviceName filter.
    _stmt.bindLong(_argIndex, connectMill);
    _argIndex = 2;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConnectMill.release(_stmt);
    }
  }

  /**
   * Writes deviceId into the row keyed by deviceName and userId; queryDeviceByUserIdAndDeviceId
   * later finds rows by this value.
   */
  @Override
  public void updateDeviceId(String userId, String deviceName, String deviceId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceId.acquire();
    int _argIndex = 1;
    // A null deviceId clears the column to NULL rather than skipping the update.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers can't tell whether a row with that key
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceId.release(_stmt);
    }
  }

  /**
   * Sets both status columns on one keyed row in a single statement; updateDeviceUploadStatus is
   * the variant that changes only the upload flag.
   */
  @Override
  public void updateDeviceStatus(String userId, String deviceName, int deviceStatus,
      int uploadDeviceStatus) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceStatus.acquire();
    int _argIndex = 1;
    // int status values are bound with bindLong, which widens them without change.
    _stmt.bindLong(_argIndex, deviceStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uploadDeviceStatus);
    _argIndex = 3;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 4;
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
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceStatus.release(_stmt);
    }
  }

  /**
   * Changes uploadDeviceStatus alone on the row keyed by deviceName and userId; deviceStatus and
   * every other column keep their values.
   */
  @Override
  public void updateDeviceUploadStatus(String userId, String deviceName, int uploadDeviceStatus) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceUploadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uploadDeviceStatus);
    _argIndex = 2;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 3;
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
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceUploadStatus.release(_stmt);
    }
  }

  /**
   * Like updateDeviceStatus but also stores firstBsMill, with all three values written by one
   * statement on the row keyed by deviceName and userId.
   */
  @Override
  public void updateDeviceStatusAndFirstMill(String userId, String deviceName, int deviceStatus,
      int uploadDeviceStatus, long firstBsMill) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeviceStatusAndFirstMill.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uploadDeviceStatus);
    _argIndex = 3;
    // firstBsMill is a long and is bound as given; every query reads it back with getLong, so the
    // full 64-bit value round-trips.
    _stmt.bindLong(_argIndex, firstBsMill);
    _argIndex = 4;
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    _argIndex = 5;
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
      __db.endTransaction();
      __preparedStmtOfUpdateDeviceStatusAndFirstMill.release(_stmt);
    }
  }

  /**
   * Returns every row of every user as a Single list; an empty table yields an empty list rather
   * than an error, since no empty check is made here.
   */
  @Override
  public Single<List<DeviceEntity>> getAll() {
    final String _sql = "select * from DeviceEntity";
    // The query has no placeholders, hence an argument count of 0; the pooled statement is held
    // until finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call when subscribed, on the subscribing thread, and each new subscription
    // runs the query again on the same statement.
    return RxRoom.createSingle(new Callable<List<DeviceEntity>>() {
      // The pooled query must stay usable while the Single can still be subscribed, so it goes
      // back to the pool only when this callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceEntity> call() throws Exception {
        // false means the cursor is read directly rather than copied into memory first; null means
        // the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
          // the result lacks a named column, for example when the table schema no longer has it.
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          // getCount sizes the list to the row count up front, so adding rows never regrows it.
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and ends at
          // once on an empty cursor.
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            _item = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _item.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _item.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _item.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _item.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _item.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _item.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _item.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _item.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _item.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _item.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _item.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _item.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, after a full read and after a mapping exception alike; the pooled
          // statement is not released here but in finalize.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs at once and removes rows by name for all users; delete(DeviceEntity) is the variant
   * limited to one user's row.
   */
  @Override
  public void deleteDeviceByDeviceName(String deviceName) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByDeviceName.acquire();
    int _argIndex = 1;
    // A null name binds NULL and so deletes nothing.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByDeviceName.release(_stmt);
    }
  }

  /**
   * Blocking lookup of the user's device with the largest connectMill; unlike findLatestUseDevice
   * it also counts rows whose connectMill is 0. Rows with connectMill 0, 500 and 1200 give the
   * 1200 row, and a user whose only row has 0 still gets that row here. Returns null when the user
   * has no rows.
   */
  @Override
  public DeviceEntity queryDeviceByUserId(String userId) {
    final String _sql = "select * from DeviceEntity where userId = ? order by connectMill desc limit 1";
    // One placeholder, bound to userId below; a null userId binds NULL and so finds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding but before the query, so a main-thread call fails before it touches
    // the database.
    __db.assertNotMainThread();
    // The cursor is not copied, so it is read to the end here before finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
      final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
      final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
      final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
      final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
      final DeviceEntity _result;
      // moveToFirst is false on an empty cursor, which leaves the result null; with limit 1 at
      // most one row can exist anyway.
      if(_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        _result.setMacAddress(_tmpMacAddress);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.setDeviceName(_tmpDeviceName);
        final int _tmpRssi;
        _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
        _result.setRssi(_tmpRssi);
        final String _tmpBlueToothNum;
        _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
        _result.setBlueToothNum(_tmpBlueToothNum);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final long _tmpConnectMill;
        _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
        _result.setConnectMill(_tmpConnectMill);
        final long _tmpFirstBsMill;
        _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
        _result.setFirstBsMill(_tmpFirstBsMill);
        final int _tmpDeviceStatus;
        _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
        _result.setDeviceStatus(_tmpDeviceStatus);
        final float _tmpSensitivity;
        _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
        _result.setSensitivity(_tmpSensitivity);
        final int _tmpUploadDeviceStatus;
        _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
        _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
        final String _tmpAlgorithmVersion;
        _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
        _result.setAlgorithmVersion(_tmpAlgorithmVersion);
        final String _tmpAlgorithmContext;
        _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
        _result.setAlgorithmContext(_tmpAlgorithmContext);
        final int _tmpAlgorithmContextIndex;
        _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
        _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single and LiveData queries, this method needs its statement for one run only,
      // so it goes back to the pool right away.
      _statement.release();
    }
  }

  /**
   * Observable form of the latest-used device: the LiveData holds the user's row with the largest
   * nonzero connectMill, or null when there is none, and is recomputed after writes to
   * DeviceEntity.
   */
  @Override
  public LiveData<DeviceEntity> findLatestUseDevice(String userId) {
    // connectMill!=0 drops rows whose connectMill is 0; for rows with 0, 500 and 1200 the 1200 row
    // wins, and with only a 0 row the result is null.
    final String _sql = "select * from DeviceEntity where userId = ? and connectMill!=0 order by connectMill desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table list tells Room which table's changes rerun the callable, and false means the
    // query is not run inside a transaction. The callable runs on Room's query executor rather
    // than the caller's thread, when the LiveData becomes active and again after invalidation
    // while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceEntity"}, false, new Callable<DeviceEntity>() {
      // The same bound statement serves every rerun, so it is returned to the pool only when the
      // callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      // Each rerun opens a new cursor on the same bound statement and maps at most one row.
      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _result.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _result.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _result.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _result.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _result.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _result.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _result.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _result.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _result.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
          } else {
            // Null is a valid LiveData value, so an empty result is posted as null instead of
            // raising an error as the Single methods do.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Finds a device by blueToothNum across all users; the Single fails with EmptyResultSetException
   * when no row matches.
   */
  @Override
  public Single<DeviceEntity> findByLinkCode(String code) {
    // No ORDER BY or LIMIT: when several rows share the code SQLite may yield them in any order
    // and only the first one is mapped; findAllDeviceByLinkCode returns all of them.
    final String _sql = "select * from DeviceEntity where blueToothNum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Any exception from call, including the EmptyResultSetException below, reaches the subscriber
    // as onError.
    return RxRoom.createSingle(new Callable<DeviceEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _result.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _result.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _result.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _result.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _result.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _result.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _result.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _result.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _result.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
          } else {
            _result = null;
          }
          // A Single can't emit null, so an empty match becomes an error whose message carries the
          // SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * List form of findByLinkCode: all rows with the code for any user, and an empty list instead of
   * an error when none match.
   */
  @Override
  public Single<List<DeviceEntity>> findAllDeviceByLinkCode(String code) {
    final String _sql = "select * from DeviceEntity where blueToothNum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<List<DeviceEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          // An empty cursor gives a zero-capacity list that is returned as is.
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            _item = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _item.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _item.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _item.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _item.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _item.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _item.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _item.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _item.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _item.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _item.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _item.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _item.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * All of one user's devices with a nonzero connectMill, in no set order; rows with connectMill 0
   * are left out, and no match gives an empty list rather than an error.
   */
  @Override
  public Single<List<DeviceEntity>> findAllDeviceByUserId(String userId) {
    final String _sql = "select * from DeviceEntity where userId = ? and connectMill!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<List<DeviceEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            _item = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _item.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _item.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _item.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _item.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _item.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _item.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _item.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _item.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _item.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _item.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _item.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _item.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Takes a userId, here named code, and returns one of that user's rows with no ordering and no
   * connectMill filter; fails with EmptyResultSetException when the user has none.
   * findByUserIdAndMillMax picks the most recently connected row instead.
   */
  @Override
  public Single<DeviceEntity> findByUserId(String code) {
    // No ORDER BY or LIMIT, so with several devices the row returned depends on SQLite's scan
    // order.
    final String _sql = "select * from DeviceEntity where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createSingle(new Callable<DeviceEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _result.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _result.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _result.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _result.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _result.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _result.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _result.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _result.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _result.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
          } else {
            _result = null;
          }
          // An unknown userId therefore ends the Single with an error, not a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Single counterpart of findLatestUseDevice with the same SQL; where the LiveData would hold
   * null, this fails with EmptyResultSetException, for example for a user whose only row has
   * connectMill 0.
   */
  @Override
  public Single<DeviceEntity> findByUserIdAndMillMax(String userId) {
    // Same SQL as findLatestUseDevice, so both return the same row for the same table contents.
    final String _sql = "select * from DeviceEntity where userId = ? and connectMill!=0 order by connectMill desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<DeviceEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _result.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _result.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _result.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _result.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _result.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _result.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _result.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _result.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _result.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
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
    });
  }

  /**
   * Looks up the row keyed by deviceName and userId, the pair the update and delete adapters match
   * on; fails with EmptyResultSetException if absent. A null in either argument finds nothing,
   * since NULL never equals a stored value.
   */
  @Override
  public Single<DeviceEntity> findByDeviceNameAndUserId(String deviceName, String userId) {
    final String _sql = "select * from DeviceEntity where deviceName = ? and userId= ?";
    // Two placeholders bound in SQL order: deviceName first, then userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<DeviceEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _result.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _result.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _result.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _result.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _result.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _result.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _result.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _result.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _result.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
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
    });
  }

  /**
   * Blocking lookup by userId and deviceId, the value written by updateDeviceId; returns null
   * rather than throwing when nothing matches.
   */
  @Override
  public DeviceEntity queryDeviceByUserIdAndDeviceId(String userId, String deviceId) {
    // No ORDER BY or LIMIT; if two rows share userId and deviceId, the cursor's first row is the
    // one returned.
    final String _sql = "select * from DeviceEntity where userId = ? and deviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // Runs on the caller's thread, so the main-thread check guards this query, as in
    // queryDeviceByUserId.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
      final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
      final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
      final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
      final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
      final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
      final DeviceEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        final String _tmpMacAddress;
        _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        _result.setMacAddress(_tmpMacAddress);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.setDeviceName(_tmpDeviceName);
        final int _tmpRssi;
        _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
        _result.setRssi(_tmpRssi);
        final String _tmpBlueToothNum;
        _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
        _result.setBlueToothNum(_tmpBlueToothNum);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final long _tmpConnectMill;
        _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
        _result.setConnectMill(_tmpConnectMill);
        final long _tmpFirstBsMill;
        _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
        _result.setFirstBsMill(_tmpFirstBsMill);
        final int _tmpDeviceStatus;
        _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
        _result.setDeviceStatus(_tmpDeviceStatus);
        final float _tmpSensitivity;
        _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
        _result.setSensitivity(_tmpSensitivity);
        final int _tmpUploadDeviceStatus;
        _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
        _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
        final String _tmpAlgorithmVersion;
        _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
        _result.setAlgorithmVersion(_tmpAlgorithmVersion);
        final String _tmpAlgorithmContext;
        _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
        _result.setAlgorithmContext(_tmpAlgorithmContext);
        final int _tmpAlgorithmContextIndex;
        _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
        _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
      } else {
        // Null signals no match; callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after its one run, in finally so a mapping error can't
      // keep it out of the pool.
      _statement.release();
    }
  }

  /**
   * Narrows findByLinkCode to one user; fails with EmptyResultSetException when that user has no
   * row with the code, even if another user does.
   */
  @Override
  public Single<DeviceEntity> findByLinkCodeAndUserId(String code, String userId) {
    // Placeholder 1 takes blueToothNum and placeholder 2 takes userId, in the order they are bound
    // below.
    final String _sql = "select * from DeviceEntity where blueToothNum = ? and userId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<DeviceEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public DeviceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfBlueToothNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blueToothNum");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfConnectMill = CursorUtil.getColumnIndexOrThrow(_cursor, "connectMill");
          final int _cursorIndexOfFirstBsMill = CursorUtil.getColumnIndexOrThrow(_cursor, "firstBsMill");
          final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
          final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
          final int _cursorIndexOfUploadDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDeviceStatus");
          final int _cursorIndexOfAlgorithmVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmVersion");
          final int _cursorIndexOfAlgorithmContext = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContext");
          final int _cursorIndexOfAlgorithmContextIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithmContextIndex");
          final DeviceEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceEntity();
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _result.setDeviceName(_tmpDeviceName);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _result.setRssi(_tmpRssi);
            final String _tmpBlueToothNum;
            _tmpBlueToothNum = _cursor.getString(_cursorIndexOfBlueToothNum);
            _result.setBlueToothNum(_tmpBlueToothNum);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _result.setDeviceId(_tmpDeviceId);
            final long _tmpConnectMill;
            _tmpConnectMill = _cursor.getLong(_cursorIndexOfConnectMill);
            _result.setConnectMill(_tmpConnectMill);
            final long _tmpFirstBsMill;
            _tmpFirstBsMill = _cursor.getLong(_cursorIndexOfFirstBsMill);
            _result.setFirstBsMill(_tmpFirstBsMill);
            final int _tmpDeviceStatus;
            _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
            _result.setDeviceStatus(_tmpDeviceStatus);
            final float _tmpSensitivity;
            _tmpSensitivity = _cursor.getFloat(_cursorIndexOfSensitivity);
            _result.setSensitivity(_tmpSensitivity);
            final int _tmpUploadDeviceStatus;
            _tmpUploadDeviceStatus = _cursor.getInt(_cursorIndexOfUploadDeviceStatus);
            _result.setUploadDeviceStatus(_tmpUploadDeviceStatus);
            final String _tmpAlgorithmVersion;
            _tmpAlgorithmVersion = _cursor.getString(_cursorIndexOfAlgorithmVersion);
            _result.setAlgorithmVersion(_tmpAlgorithmVersion);
            final String _tmpAlgorithmContext;
            _tmpAlgorithmContext = _cursor.getString(_cursorIndexOfAlgorithmContext);
            _result.setAlgorithmContext(_tmpAlgorithmContext);
            final int _tmpAlgorithmContextIndex;
            _tmpAlgorithmContextIndex = _cursor.getInt(_cursorIndexOfAlgorithmContextIndex);
            _result.setAlgorithmContextIndex(_tmpAlgorithmContextIndex);
          } else {
            _result = null;
          }
          // An empty result becomes an error because a Single has no null value to emit.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for later subscriptions
          // until finalize releases it.
          _cursor.close();
        }
      }
    });
  }
}
