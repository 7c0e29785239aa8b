/*
 * Defines the SQLite schema for four tables holding devices, glucose readings, action records and
 * clocks: it creates them in an empty file, checks a file's tables against the expected layout,
 * and hands out one DAO per table. Room calls createOpenHelper to build the open helper, whose
 * delegate supplies the create, drop, open, migration and validation hooks. Room also calls
 * createInvalidationTracker, which returns the tracker watching the same four tables. Table names,
 * columns and key order are written out in the CREATE statements, in onValidateSchema and, by name
 * only, in the tracker, and all of these must agree. Each DAO getter builds its implementation
 * against this database on first use and caches it in a volatile field.
 */
package com.solvelin.common.database;

import androidx.room.InvalidationTracker;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntityDao;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntityDao_Impl;
import com.solvelin.common.entity.Device.DeviceEntityDao;
import com.solvelin.common.entity.Device.DeviceEntityDao_Impl;
import com.solvelin.common.entity.actionRecord.ActionRecordEntityDao;
import com.solvelin.common.entity.actionRecord.ActionRecordEntityDao_Impl;
import com.solvelin.common.entity.clcok.ClockEntityDao;
import com.solvelin.common.entity.clcok.ClockEntityDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * Concrete database for the abstract AppDatabase. Every DAO it returns is bound to this instance,
 * so separate AppDatabase_Impl objects never share DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until the first getDeviceEntityDao call. volatile lets the unlocked null
   * check in the getter see a DAO fully built by another thread.
   */
  public volatile DeviceEntityDao _deviceEntityDao;

  /**
   * Cached glucose DAO. It is filled lazily with the same locking pattern as the device DAO.
   */
  public volatile BloodGlucoseEntityDao _bloodGlucoseEntityDao;

  /**
   * Cached action-record DAO. It stays null until getActionRecordEntityDao first runs.
   */
  public volatile ActionRecordEntityDao _actionRecordEntityDao;

  /**
   * Cached clock DAO. It stays null until getClockEntityDao first runs.
   */
  public volatile ClockEntityDao _clockEntityDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the file through. The returned helper uses
   * the name and context from configuration, and its callback is the RoomOpenHelper built here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version (7) and the two hashes passed to RoomOpenHelper below describe one
    // schema, so any change to the tables here must move all three together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs only on a file that has no schema yet. Every statement uses IF NOT EXISTS or OR
      // REPLACE, so a second call on the same file leaves the tables as they are and rewrites the
      // single master row.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the pair (deviceName, userId). The same deviceName stored under two userIds
        // gives two rows, while a second insert of an existing pair conflicts. macAddress,
        // blueToothNum, deviceId and the two algorithm text columns are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceEntity` (`macAddress` TEXT, `deviceName` TEXT NOT NULL, `rssi` INTEGER NOT NULL, `blueToothNum` TEXT, `userId` TEXT NOT NULL, `deviceId` TEXT, `connectMill` INTEGER NOT NULL, `firstBsMill` INTEGER NOT NULL, `deviceStatus` INTEGER NOT NULL, `sensitivity` REAL NOT NULL, `uploadDeviceStatus` INTEGER NOT NULL, `algorithmVersion` TEXT, `algorithmContext` TEXT, `algorithmContextIndex` INTEGER NOT NULL, PRIMARY KEY(`deviceName`, `userId`))");
        // id is an AUTOINCREMENT key, so SQLite never reuses an id from a deleted row. Apart from
        // id, only macAddress, bleName and userId may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodGlucoseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `validIndex` INTEGER NOT NULL, `macAddress` TEXT, `bleName` TEXT, `temperatureValue` REAL NOT NULL, `glucoseValue` REAL NOT NULL, `currentValue` REAL NOT NULL, `processedTimeMill` INTEGER NOT NULL, `temperatureWarning` INTEGER NOT NULL, `currentWarning` INTEGER NOT NULL, `glucoseWarning` INTEGER NOT NULL, `glucoseTrend` INTEGER NOT NULL, `stateValue` INTEGER NOT NULL, `sensitivity` REAL NOT NULL, `userId` TEXT, `numOfUnreceived` INTEGER NOT NULL, `alarmStatus` INTEGER NOT NULL, `electric` INTEGER NOT NULL)");
        // Unlike the glucose table, id here carries no NOT NULL. The validation below marks it
        // notNull false, so both places must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `type` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `userId` TEXT, `eventType` TEXT, `eventDetail` TEXT, `eventConsume` TEXT, `uploadService` INTEGER NOT NULL, `oneHoursRepeatClockIn` INTEGER NOT NULL, `wearClockIn` INTEGER NOT NULL, `batchActionData` TEXT)");
        // The UNIQUE index allows only one action record per startTime value. A second insert with
        // an equal startTime conflicts even when every other column differs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ActionRecordEntity_startTime` ON `ActionRecordEntity` (`startTime`)");
        // The key is (frequency, time), and userId is not part of it. Two clocks with the same
        // frequency and time therefore cannot coexist, even under different users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClockEntity` (`userId` TEXT, `name` TEXT, `frequency` TEXT NOT NULL, `time` TEXT NOT NULL, `isActivated` INTEGER NOT NULL, `notifyStyle` INTEGER NOT NULL, PRIMARY KEY(`frequency`, `time`))");
        // Room keeps its schema identity in this table. dropAllTables does not drop it, and the
        // INSERT OR REPLACE that follows overwrites the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed to RoomOpenHelper. If they differ, Room
        // refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6453604fe4a9807e1f9e34a7120b4de')");
      }

      // Drops the four data tables, then tells each registered callback about the destructive
      // migration. This lets the callbacks react to lost data before createAllTables rebuilds the
      // tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables have no foreign keys between them, so they can be dropped in any order.
        _db.execSQL("DROP TABLE IF EXISTS `DeviceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodGlucoseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionRecordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ClockEntity`");
        // mCallbacks may be null when no callbacks were registered. The loop is skipped then, and
        // the tables are still dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the event to registered
      // callbacks, in the order they were added.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The size is read once before the loop, so callbacks added during the loop are not called
        // this time.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The database is stored and the invalidation tracker is set up before
      // user callbacks run, so a callback that queries through a DAO sees a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set first, because internalInitInvalidationTracker and later DAO calls
        // go through it.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection. Change notifications for the four
        // observed tables depend on this step.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps. It clears FTS sync triggers so that migrations do not
      // work against stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Nothing in this schema is FTS, but the call is part of the fixed pre-migration sequence.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the expected layout in order: device, glucose, action
      // record, clock. It returns at the first mismatch, so later tables are not checked, and it
      // reports success only when all four match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 14 equals the number of columns put below. It is only a sizing hint; the
        // entries themselves decide equality.
        final HashMap<String, TableInfo.Column> _columnsDeviceEntity = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, declared type, notNull, position in the primary key (0 means
        // not part of it), default value (none here) and the final source flag.
        _columnsDeviceEntity.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, 1));
        // A key position of 1 for deviceName and 2 for userId matches the order in PRIMARY
        // KEY(`deviceName`, `userId`). Swapping them would fail validation against a file created
        // by createAllTables.
        _columnsDeviceEntity.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 1, null, 1));
        _columnsDeviceEntity.put("rssi", new TableInfo.Column("rssi", "INTEGER", true, 0, null, 1));
        _columnsDeviceEntity.put("blueToothNum", new TableInfo.Column("blueToothNum", "TEXT", false, 0, null, 1));
        _columnsDeviceEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsDeviceEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsDeviceEntity.put("connectMill", new TableInfo.Column("connectMill", "INTEGER", true, 0, null, 1));
        _columnsDeviceEntity.put("firstBsMill", new TableInfo.Column("firstBsMill", "INTEGER", true, 0, null, 1));
        _columnsDeviceEntity.put("deviceStatus", new TableInfo.Column("deviceStatus", "INTEGER", true, 0, null, 1));
        _columnsDeviceEntity.put("sensitivity", new TableInfo.Column("sensitivity", "REAL", true, 0, null, 1));
        _columnsDeviceEntity.put("uploadDeviceStatus", new TableInfo.Column("uploadDeviceStatus", "INTEGER", true, 0, null, 1));
        _columnsDeviceEntity.put("algorithmVersion", new TableInfo.Column("algorithmVersion", "TEXT", false, 0, null, 1));
        _columnsDeviceEntity.put("algorithmContext", new TableInfo.Column("algorithmContext", "TEXT", false, 0, null, 1));
        _columnsDeviceEntity.put("algorithmContextIndex", new TableInfo.Column("algorithmContextIndex", "INTEGER", true, 0, null, 1));
        // The empty foreign-key and index sets mean any extra index or foreign key in the file
        // makes equals false.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceEntity = new HashSet<TableInfo.Index>(0);
        // Expected layout for DeviceEntity, built only from the literals above.
        final TableInfo _infoDeviceEntity = new TableInfo("DeviceEntity", _columnsDeviceEntity, _foreignKeysDeviceEntity, _indicesDeviceEntity);
        // Reads the live layout from the open database for comparison.
        final TableInfo _existingDeviceEntity = TableInfo.read(_db, "DeviceEntity");
        // TableInfo.equals compares name, columns, foreign keys and indices. For example, a file
        // missing the algorithmContextIndex column reads back 13 columns against the expected 14,
        // equals is false, and the open fails with this message.
        if (!_infoDeviceEntity.equals(_existingDeviceEntity)) {
          // The message names the table and the entity class and prints both layouts, so the
          // differing column or index can be spotted in logs.
          return new RoomOpenHelper.ValidationResult(false, "DeviceEntity(com.solvelin.common.entity.Device.DeviceEntity).\n"
                  + " Expected:\n" + _infoDeviceEntity + "\n"
                  + " Found:\n" + _existingDeviceEntity);
        }
        // The capacity of 19 equals the glucose columns below.
        final HashMap<String, TableInfo.Column> _columnsBloodGlucoseEntity = new HashMap<String, TableInfo.Column>(19);
        // id is notNull true with key position 1, which matches INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL.
        _columnsBloodGlucoseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBloodGlucoseEntity.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("validIndex", new TableInfo.Column("validIndex", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, 1));
        _columnsBloodGlucoseEntity.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        _columnsBloodGlucoseEntity.put("temperatureValue", new TableInfo.Column("temperatureValue", "REAL", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("glucoseValue", new TableInfo.Column("glucoseValue", "REAL", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("currentValue", new TableInfo.Column("currentValue", "REAL", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("processedTimeMill", new TableInfo.Column("processedTimeMill", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("temperatureWarning", new TableInfo.Column("temperatureWarning", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("currentWarning", new TableInfo.Column("currentWarning", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("glucoseWarning", new TableInfo.Column("glucoseWarning", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("glucoseTrend", new TableInfo.Column("glucoseTrend", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("stateValue", new TableInfo.Column("stateValue", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("sensitivity", new TableInfo.Column("sensitivity", "REAL", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsBloodGlucoseEntity.put("numOfUnreceived", new TableInfo.Column("numOfUnreceived", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("alarmStatus", new TableInfo.Column("alarmStatus", "INTEGER", true, 0, null, 1));
        _columnsBloodGlucoseEntity.put("electric", new TableInfo.Column("electric", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodGlucoseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodGlucoseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodGlucoseEntity = new TableInfo("BloodGlucoseEntity", _columnsBloodGlucoseEntity, _foreignKeysBloodGlucoseEntity, _indicesBloodGlucoseEntity);
        final TableInfo _existingBloodGlucoseEntity = TableInfo.read(_db, "BloodGlucoseEntity");
        if (!_infoBloodGlucoseEntity.equals(_existingBloodGlucoseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodGlucoseEntity(com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity).\n"
                  + " Expected:\n" + _infoBloodGlucoseEntity + "\n"
                  + " Found:\n" + _existingBloodGlucoseEntity);
        }
        // The capacity of 13 equals the action-record columns below.
        final HashMap<String, TableInfo.Column> _columnsActionRecordEntity = new HashMap<String, TableInfo.Column>(13);
        // id is a key (position 1) but notNull false, which matches the CREATE statement that
        // lacks NOT NULL on this column.
        _columnsActionRecordEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsActionRecordEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsActionRecordEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsActionRecordEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsActionRecordEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsActionRecordEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsActionRecordEntity.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
        _columnsActionRecordEntity.put("eventDetail", new TableInfo.Column("eventDetail", "TEXT", false, 0, null, 1));
        _columnsActionRecordEntity.put("eventConsume", new TableInfo.Column("eventConsume", "TEXT", false, 0, null, 1));
        _columnsActionRecordEntity.put("uploadService", new TableInfo.Column("uploadService", "INTEGER", true, 0, null, 1));
        _columnsActionRecordEntity.put("oneHoursRepeatClockIn", new TableInfo.Column("oneHoursRepeatClockIn", "INTEGER", true, 0, null, 1));
        _columnsActionRecordEntity.put("wearClockIn", new TableInfo.Column("wearClockIn", "INTEGER", true, 0, null, 1));
        _columnsActionRecordEntity.put("batchActionData", new TableInfo.Column("batchActionData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        // This is the only table expected to have an index. A file without the unique startTime
        // index, or with a non-unique one, fails validation.
        final HashSet<TableInfo.Index> _indicesActionRecordEntity = new HashSet<TableInfo.Index>(1);
        // The name, the unique flag and the column list must match the CREATE UNIQUE INDEX
        // statement exactly.
        _indicesActionRecordEntity.add(new TableInfo.Index("index_ActionRecordEntity_startTime", true, Arrays.asList("startTime")));
        final TableInfo _infoActionRecordEntity = new TableInfo("ActionRecordEntity", _columnsActionRecordEntity, _foreignKeysActionRecordEntity, _indicesActionRecordEntity);
        final TableInfo _existingActionRecordEntity = TableInfo.read(_db, "ActionRecordEntity");
        if (!_infoActionRecordEntity.equals(_existingActionRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionRecordEntity(com.solvelin.common.entity.actionRecord.ActionRecordEntity).\n"
                  + " Expected:\n" + _infoActionRecordEntity + "\n"
                  + " Found:\n" + _existingActionRecordEntity);
        }
        // The capacity of 6 equals the clock columns below.
        final HashMap<String, TableInfo.Column> _columnsClockEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsClockEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsClockEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        // Key positions 1 for frequency and 2 for time follow PRIMARY KEY(`frequency`, `time`).
        _columnsClockEntity.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 1, null, 1));
        _columnsClockEntity.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, 1));
        _columnsClockEntity.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", true, 0, null, 1));
        _columnsClockEntity.put("notifyStyle", new TableInfo.Column("notifyStyle", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClockEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClockEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClockEntity = new TableInfo("ClockEntity", _columnsClockEntity, _foreignKeysClockEntity, _indicesClockEntity);
        final TableInfo _existingClockEntity = TableInfo.read(_db, "ClockEntity");
        if (!_infoClockEntity.equals(_existingClockEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ClockEntity(com.solvelin.common.entity.clcok.ClockEntity).\n"
                  + " Expected:\n" + _infoClockEntity + "\n"
                  + " Found:\n" + _existingClockEntity);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6453604fe4a9807e1f9e34a7120b4de", "b2aeb1cd362b56503898714f1c725a09");
    // Wraps the file name, context and the RoomOpenHelper callback into the configuration the
    // factory needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the Room configuration decides the concrete helper. This class only
    // supplies the callback and the name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the tracker that notifies observers when the four tables change.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here are observed. A table added to createAllTables but not to this list
    // would not trigger observer updates.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DeviceEntity","BloodGlucoseEntity","ActionRecordEntity","ClockEntity");
  }

  /**
   * Double-checked lazy init. The unlocked read returns the cached DAO without locking, and the
   * locked re-check stops two threads that both saw null from creating two instances.
   */
  @Override
  public DeviceEntityDao getDeviceEntityDao() {
    // This fast path is valid only because the field is volatile.
    if (_deviceEntityDao != null) {
      return _deviceEntityDao;
    } else {
      // The lock is the database object itself, which all four getters share, so first-time
      // creation of different DAOs is serialized.
      synchronized(this) {
        // Another thread may have built the DAO while this one waited for the lock.
        if(_deviceEntityDao == null) {
          _deviceEntityDao = new DeviceEntityDao_Impl(this);
        }
        return _deviceEntityDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getDeviceEntityDao, for the glucose DAO.
   */
  @Override
  public BloodGlucoseEntityDao getBloodGlucoseEntityDao() {
    if (_bloodGlucoseEntityDao != null) {
      return _bloodGlucoseEntityDao;
    } else {
      synchronized(this) {
        if(_bloodGlucoseEntityDao == null) {
          _bloodGlucoseEntityDao = new BloodGlucoseEntityDao_Impl(this);
        }
        return _bloodGlucoseEntityDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getDeviceEntityDao, for the action-record DAO.
   */
  @Override
  public ActionRecordEntityDao getActionRecordEntityDao() {
    if (_actionRecordEntityDao != null) {
      return _actionRecordEntityDao;
    } else {
      synchronized(this) {
        if(_actionRecordEntityDao == null) {
          _actionRecordEntityDao = new ActionRecordEntityDao_Impl(this);
        }
        return _actionRecordEntityDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getDeviceEntityDao, for the clock DAO.
   */
  @Override
  public ClockEntityDao getClockEntityDao() {
    if (_clockEntityDao != null) {
      return _clockEntityDao;
    } else {
      synchronized(this) {
        if(_clockEntityDao == null) {
          _clockEntityDao = new ClockEntityDao_Impl(this);
        }
        return _clockEntityDao;
      }
    }
  }
}
