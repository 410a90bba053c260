/*
 * Runs one history database operation on whatever thread calls call, choosing the path from kind.
 * Kind 0 inserts the BmiResultItem inside a transaction. Any other kind runs the RoomSQLiteQuery
 * and turns its rows into a list of BmiResultItem. The HistoryDaoImpl supplies both the
 * RoomDatabase and the insert adapter. For kind 1 the query is released only when the object is
 * finalized, so call can run it again before that.
 */
package app.database.dao;

import kotlin.Unit;
import model.BmiResultItem;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one BMI history operation chosen by kind. argument must be a BmiResultItem when kind is 0
 * and a RoomSQLiteQuery query otherwise, or the cast in call fails.
 */
public final class BmiTask implements Callable {
    /**
     * Source of the RoomDatabase used for the transaction and the query, and of the
     * bmiInsertAdapter used by kind 0.
     */
    public final HistoryDaoImpl database;

    public final Object argument;

    // 0 inserts the BMI result in argument, any other value runs the query in argument
    public final int kind;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                HistoryDaoImpl database = this.database;
                RoomDatabase db = database.database;
                // begin, mark successful and end the transaction
                db.beginTransaction();
                try {
                    // If insert throws, the finally ends the transaction without
                    // marking it successful.
                    database.bmiInsertAdapter.insert((BmiResultItem) argument);
                    db.setTransactionSuccessful();
                    // Returns the shared Unit.INSTANCE value, not the inserted row or its id.
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                // The query runs before the try, so if DBUtil.query throws there is no cursor to
                // close. The null argument passes no cancellation signal.
                Cursor cursorQuery = DBUtil.query(database.database, (RoomSQLiteQuery) argument, false, null);
                try {
                    // Each lookup throws if the result lacks that column, before any row is read,
                    // so the query must select all eight columns by these names.
                    int colId = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id_BMI");
                    int colImage = CursorUtil.getColumnIndexOrThrow(cursorQuery, "calculator_Image");
                    int colName = CursorUtil.getColumnIndexOrThrow(cursorQuery, "calculator_Name");
                    int colAge = CursorUtil.getColumnIndexOrThrow(cursorQuery, "age_BMI");
                    int colHeight = CursorUtil.getColumnIndexOrThrow(cursorQuery, "height_BMI");
                    int colWeight = CursorUtil.getColumnIndexOrThrow(cursorQuery, "weight_BMI");
                    int colResult = CursorUtil.getColumnIndexOrThrow(cursorQuery, "result_BMI");
                    int colTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time_BMI");
                    // getCount only sizes the list; a query with no rows returns an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int id = cursorQuery.getInt(colId);
                        int image = cursorQuery.getInt(colImage);
                        // Null text columns become null fields rather than empty strings; id and
                        // image are read with getInt.
                        String name = cursorQuery.isNull(colName) ? null : cursorQuery.getString(colName);
                        String age = cursorQuery.isNull(colAge) ? null : cursorQuery.getString(colAge);
                        String height = cursorQuery.isNull(colHeight) ? null : cursorQuery.getString(colHeight);
                        String weight = cursorQuery.isNull(colWeight) ? null : cursorQuery.getString(colWeight);
                        String result = cursorQuery.isNull(colResult) ? null : cursorQuery.getString(colResult);
                        String time = cursorQuery.isNull(colTime) ? null : cursorQuery.getString(colTime);
                        
                        arrayList.add(new BmiResultItem(id, image, name, age, height, weight, result, time));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor even when a row read or a constructor throws; the query
                    // object itself is not released here.
                    cursorQuery.close();
                }
            }
        }
    }

    @Override
    public void finalize() {
        try {
            switch (kind) {
                // Only kind 1 releases the query on collection; for kind 0, argument holds a
                // BmiResultItem, so this cast would fail.
                case 1:
                    ((RoomSQLiteQuery) argument).release();
                    break;
                default:
                    super.finalize();
                    break;
            }
        } catch (Throwable throwable) {
            // Any throwable from release or super.finalize is rethrown unchanged through
            // sneakyThrow, which lets a checked Throwable leave a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public BmiTask(final HistoryDaoImpl database, final Object argument, final int kind) {
        this.kind = kind;
        this.database = database;
        this.argument = argument;
    }
}
