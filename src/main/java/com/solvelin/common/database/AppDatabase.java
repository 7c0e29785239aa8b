package com.solvelin.common.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntityDao;
import com.solvelin.common.entity.Device.DeviceEntityDao;
import com.solvelin.common.entity.actionRecord.ActionRecordEntityDao;
import com.solvelin.common.entity.clcok.ClockEntityDao;

/**
 * The app's Room database (schema in AppDatabase_Impl): devices, readings, action records and
 * alarm clocks. The application opens it once with {@link #getInstance(Context)}; everything else
 * reaches it through {@link #getInstance()}.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final String DB_NAME = "app_database.db";

    private static volatile AppDatabase instance;
    private static volatile Context openedFor;

    public abstract DeviceEntityDao getDeviceEntityDao();

    public abstract BloodGlucoseEntityDao getBloodGlucoseEntityDao();

    public abstract ActionRecordEntityDao getActionRecordEntityDao();

    public abstract ClockEntityDao getClockEntityDao();

    /**
     * Opens the file database of this Application and keeps it. A process creates one Application;
     * only a test host creates one after another, and then the database of the one before is closed.
     */
    public static AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || openedFor != app) {
            synchronized (AppDatabase.class) {
                if (instance == null || openedFor != app) {
                    if (instance != null) {
                        instance.close();
                    }
                    instance = Room.databaseBuilder(app, AppDatabase.class, DB_NAME).build();
                    openedFor = app;
                }
            }
        }
        return instance;
    }

    /** The database opened by {@link #getInstance(Context)}. */
    public static AppDatabase getInstance() {
        return instance;
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `DeviceEntity`");
            db.execSQL("DELETE FROM `BloodGlucoseEntity`");
            db.execSQL("DELETE FROM `ActionRecordEntity`");
            db.execSQL("DELETE FROM `ClockEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
