package app.database.dao;

import entity.WeightEntity;
import o0.p_2;
import q0.a_2;
import q0.b_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the weight records for query into WeightEntity objects. call leaves the query unreleased,
 * so the same task can run call more than once.
 */
public final class WeightRecordsQuery implements Callable {
    public final HistoryDaoImpl database;

    public final p_2 query;

    public WeightRecordsQuery(HistoryDaoImpl historyDaoImpl, p_2 roomSQLiteQuery) {
        this.database = historyDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor cursorQuery = b_2.b(this.database.database, this.query, false);
        try {
            int colId = a_2.b(cursorQuery, "id_DW");
            int colDate = a_2.b(cursorQuery, "date_DW");
            int colTime = a_2.b(cursorQuery, "time_DW");
            int colWeight = a_2.b(cursorQuery, "entered_Weight_DW");
            int colLoseGain = a_2.b(cursorQuery, "lose_Gain_DW");
            int colArrow = a_2.b(cursorQuery, "arrow_DW");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int id = cursorQuery.getInt(colId);
                String date = cursorQuery.isNull(colDate) ? null : cursorQuery.getString(colDate);
                String time = cursorQuery.isNull(colTime) ? null : cursorQuery.getString(colTime);
                String weight = cursorQuery.isNull(colWeight) ? null : cursorQuery.getString(colWeight);
                String loseGain = cursorQuery.isNull(colLoseGain) ? null : cursorQuery.getString(colLoseGain);
                // arrow_DW is read as an int: 0 becomes false and any other value, such as 1,
                // becomes true. id goes last to match the WeightEntity constructor.
                arrayList.add(new WeightEntity(date, time, weight, loseGain, cursorQuery.getInt(colArrow) != 0, id));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here. The query stays usable until finalize.
            cursorQuery.close();
        }
    }

    // The query is released only when this task is collected
    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }
}
