/*
 * Runs a given RoomSQLiteQuery against the DAO's database and maps each row, in cursor order, to a
 * WeightEntity in an ArrayList. The same finally that closes the cursor also releases the query,
 * so the query must not be used again after call returns or throws.
 */
package app.database.dao;

import entity.WeightEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WeightRecordsDirectQuery implements Callable {
    public final HistoryDaoImpl database;

    public final RoomSQLiteQuery query;

    public WeightRecordsDirectQuery(HistoryDaoImpl historyDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = historyDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        WeightRecordsDirectQuery weightRecordsDirectQuery = this;
        RoomSQLiteQuery roomSQLiteQuery = weightRecordsDirectQuery.query;
        // The query runs outside the try; if it throws, neither close nor release in the finally
        // runs.
        Cursor cursorQuery = DBUtil.query(weightRecordsDirectQuery.database.database, roomSQLiteQuery, false, null);
        try {
            // All six column names must be present in the result, or getColumnIndexOrThrow throws
            // before any row is mapped.
            int colId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id_DW");
            int colDate = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date_DW");
            int colTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time_DW");
            int colWeight = CursorUtil.getColumnIndexOrThrow(cursorQuery, "entered_Weight_DW");
            int colLoseGain = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lose_Gain_DW");
            int colArrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "arrow_DW");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int id = cursorQuery.getInt(colId);
                // loseGain starts as null and is replaced only when the column holds a value.
                String loseGain = null;
                String date = cursorQuery.isNull(colDate) ? null : cursorQuery.getString(colDate);
                String time = cursorQuery.isNull(colTime) ? null : cursorQuery.getString(colTime);
                String weight = cursorQuery.isNull(colWeight) ? null : cursorQuery.getString(colWeight);
                if (!cursorQuery.isNull(colLoseGain)) {
                    loseGain = cursorQuery.getString(colLoseGain);
                }
                // arrow_DW is read as an int and turned into a boolean: 0 gives false, and any
                // other value, such as 1, gives true. The id read first is passed last to the
                // constructor.
                arrayList.add(new WeightEntity(date, time, weight, loseGain, cursorQuery.getInt(colArrow) != 0, id));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            // The query is released as soon as the rows are read
            roomSQLiteQuery.release();
        }
    }
}
