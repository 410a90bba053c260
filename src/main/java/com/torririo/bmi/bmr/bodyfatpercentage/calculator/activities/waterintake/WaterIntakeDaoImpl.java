/*
 * Reads, adds and clears rows of the water_intake table through Room. The constructor builds two
 * reusable statements: an insert adapter that binds an entry's time and amount, and a shared
 * DELETE that deleteAll borrows and hands back. getAll runs a fresh query on each call and turns
 * every row into a WaterIntakeEntry, lowest id first. insert and deleteAll each run inside their
 * own transaction.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/** The water screen's drinks (table water_intake of "room_db"); the screen calls it on the main thread. */
public final class WaterIntakeDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WaterIntakeEntry> insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public WaterIntakeDaoImpl(RoomDatabase database) {
        this.database = database;
        // The column list names time and amount but not id, so the stored row's id comes from the
        // database, not from entry.id.
        this.insertAdapter = new EntityInsertionAdapter<WaterIntakeEntry>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `water_intake` (`time`,`amount`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WaterIntakeEntry entry) {
                // A null time is stored as SQL NULL; getAll turns NULL back into null.
                if (entry.time == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.time);
                }
                statement.bindLong(2, entry.amount);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM water_intake";
            }
        };
    }

    /** All drinks, in the order they were added. */
    public ArrayList<WaterIntakeEntry> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM water_intake ORDER BY id ASC", 0);
        database.assertNotSuspendingTransaction();
        // The false flag reads rows straight from this cursor, with no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int colTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int colAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            // The row count presizes the list; an empty table gives an empty list, not null.
            ArrayList<WaterIntakeEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String time = cursor.isNull(colTime) ? null : cursor.getString(colTime);
                entries.add(new WaterIntakeEntry(cursor.getInt(colId), time, cursor.getInt(colAmount)));
            }
            return entries;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
    }

    public void insert(WaterIntakeEntry entry) {
        database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // row back.
            insertAdapter.insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteAll() {
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, so the next deleteAll can reuse the compiled
            // statement.
            deleteAllStatement.release(statement);
        }
    }
}
