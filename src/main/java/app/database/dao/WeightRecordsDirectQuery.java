package app.database.dao;

import entity.WeightEntity;
import o0.p_2;
import q0.a_2;
import q0.b_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the weight records like WeightRecordsQuery, but releases query at the end of call, so a
 * second call on the same instance would use a released query.
 */
public final class WeightRecordsDirectQuery implements Callable {
    public final HistoryDaoImpl database;

    public final p_2 query;

    public WeightRecordsDirectQuery(HistoryDaoImpl historyDaoImpl, p_2 roomSQLiteQuery) {
        this.database = historyDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        WeightRecordsDirectQuery weightRecordsDirectQuery = this;
        p_2 roomSQLiteQuery = weightRecordsDirectQuery.query;
        Cursor cursorQuery = b_2.b(weightRecordsDirectQuery.database.database, roomSQLiteQuery, false);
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
                // Stays null when lose_Gain_DW is SQL NULL. The other text columns handle NULL the
                // same way inline.
                String loseGain = null;
                String date = cursorQuery.isNull(colDate) ? null : cursorQuery.getString(colDate);
                String time = cursorQuery.isNull(colTime) ? null : cursorQuery.getString(colTime);
                String weight = cursorQuery.isNull(colWeight) ? null : cursorQuery.getString(colWeight);
                if (!cursorQuery.isNull(colLoseGain)) {
                    loseGain = cursorQuery.getString(colLoseGain);
                }
                arrayList.add(new WeightEntity(date, time, weight, loseGain, cursorQuery.getInt(colArrow) != 0, id));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released. Both steps run even if reading a
            // row throws.
            cursorQuery.close();
            // The query is released as soon as the rows are read
            roomSQLiteQuery.release();
        }
    }
}
