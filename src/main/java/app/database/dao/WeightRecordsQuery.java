/*
 * Maps each row of a RoomSQLiteQuery to a WeightEntity and returns the list. Every call closes its
 * cursor, but the query is kept until finalize, so the same object can run it again. When the
 * query is released then depends on garbage collection rather than on call.
 */
package app.database.dao;

import entity.WeightEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WeightRecordsQuery implements Callable {
    public final HistoryDaoImpl database;

    public final RoomSQLiteQuery query;

    public WeightRecordsQuery(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = historyDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor cursorQuery = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Column indices are resolved once per call, before iterating; a missing column
            // throws, and the finally still closes the cursor.
            int colId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id_DW");
            int colDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date_DW");
            int colTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time_DW");
            int colWeight = CursorUtil.getColumnIndexOrThrow(cursorQuery, "entered_Weight_DW");
            int colLoseGain = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lose_Gain_DW");
            int colArrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "arrow_DW");
            // The capacity comes from getCount; an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int id = cursorQuery.getInt(colId);
                String date = cursorQuery.isNull(colDate) ? null : cursorQuery.getString(colDate);
                String time = cursorQuery.isNull(colTime) ? null : cursorQuery.getString(colTime);
                String weight = cursorQuery.isNull(colWeight) ? null : cursorQuery.getString(colWeight);
                String loseGain = cursorQuery.isNull(colLoseGain) ? null : cursorQuery.getString(colLoseGain);
                // A nonzero arrow_DW, e.g. 1, becomes true and 0 becomes false; id goes last to
                // the constructor.
                arrayList.add(new WeightEntity(date, time, weight, loseGain, cursorQuery.getInt(colArrow) != 0, id));
            }
            return arrayList;
        } finally {
            // Frees the cursor on every path, while the query itself stays unreleased.
            cursorQuery.close();
        }
    }

    // The query is released only when this task is collected
    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }
}
