/*
 * Supplies the open helper, invalidation tracker, table clearing and DAO that the RoomDatabase
 * base class asks for. The helper's callback creates the single water_intake table on first open.
 * On every open it starts the tracker and then passes the event on to the callbacks registered in
 * the configuration. The DAO is built on first request and shared after that.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** AppDatabase as Room builds it (found by name): table water_intake, version 1. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so a DAO published by one thread is seen fully built by another in the
     * double-checked lookup below.
     */
    private volatile WaterIntakeDaoImpl waterIntakeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1 is passed to the helper, which compares it with the version stored in
        // the database file.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps a repeated create from failing; SQLite assigns id when a row
                // is inserted without one, and amount must not be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `water_intake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`time` TEXT, `amount` INTEGER NOT NULL)");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // the invalidation tracker's log table, which LiveData queries rely on
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Room's own open callback (it marks the database open for the tracker)
                if (config.callbacks != null) {
                    for (RoomDatabase.Callback roomCallback : config.callbacks) {
                        roomCallback.onOpen(db);
                    }
                }
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only water_intake, the one table this database declares.
        return new InvalidationTracker(this, "water_intake");
    }

    @Override
    public void clearAllTables() {
        // false tells Room the table has no foreign keys, so no foreign-key handling is done while
        // clearing.
        performClear(false, "water_intake");
    }

    @Override
    public WaterIntakeDaoImpl waterIntakeDao() {
        // Double-checked: the unlocked test skips locking once the DAO exists, and the second test
        // inside the lock stops two threads from each building one.
        if (waterIntakeDao == null) {
            synchronized (this) {
                if (waterIntakeDao == null) {
                    waterIntakeDao = new WaterIntakeDaoImpl(this);
                }
            }
        }
        return waterIntakeDao;
    }
}
