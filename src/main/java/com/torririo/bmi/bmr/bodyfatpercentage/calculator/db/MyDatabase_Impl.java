/*
 * Supplies the open helper, invalidation tracker and DAO that Room asks of MyDatabase.
 * createOpenHelper wires a version-1 callback that creates both tables when the file is first made
 * and starts the tracker on each open. The tracker and clearAllTables are given the same two table
 * names, and historyDao is built once and then shared.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.HistoryDao;
import app.database.dao.HistoryDaoImpl;

/** MyDatabase as Room builds it (found by name by Room.databaseBuilder): both tables, version 1. */
public final class MyDatabase_Impl extends MyDatabase {
    private volatile HistoryDaoImpl historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version recorded in the file; onCreate runs only when the file is
        // created.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets these statements run without failing where a table is already
                // present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id_BMI` INTEGER NOT NULL, "
                        + "`calculator_Image` INTEGER NOT NULL, `calculator_Name` TEXT, `age_BMI` TEXT, `height_BMI` TEXT, "
                        + "`weight_BMI` TEXT, `result_BMI` TEXT, `time_BMI` TEXT, PRIMARY KEY(`id_BMI`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `weight_table` (`id_DW` INTEGER NOT NULL, `date_DW` TEXT, "
                        + "`time_DW` TEXT, `entered_Weight_DW` TEXT, `lose_Gain_DW` TEXT, `arrow_DW` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`id_DW`))");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // the invalidation tracker's log table, which LiveData queries rely on
                MyDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Room's own open callback (it marks the database open for the tracker)
                if (config.callbacks != null) {
                    for (RoomDatabase.Callback roomCallback : config.callbacks) {
                        roomCallback.onOpen(db);
                    }
                }
            }

            // The body is empty, so a version change leaves both tables as they are.
            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // config.name is the name given to Room.databaseBuilder, that is MyDatabase.NAME.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to these two tables notify observers; a table left out here would not trigger
        // refreshes.
        return new InvalidationTracker(this, HistoryDaoImpl.HISTORY_TABLE, HistoryDaoImpl.WEIGHT_TABLE);
    }

    @Override
    public void clearAllTables() {
        // The false flag means no foreign-key handling is done while clearing.
        performClear(false, HistoryDaoImpl.HISTORY_TABLE, HistoryDaoImpl.WEIGHT_TABLE);
    }

    @Override
    public HistoryDao historyDao() {
        // The check is repeated on the volatile field inside the lock, so concurrent callers share
        // one HistoryDaoImpl.
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
            }
        }
        return historyDao;
    }
}
