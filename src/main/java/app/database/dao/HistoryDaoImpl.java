/*
 * Implements HistoryDao by hand: each suspend method wraps its work in a Callable and hands it,
 * with the caller's continuation, to CoroutinesRoom.execute, which returns either the result or
 * the suspension marker. The two LiveData queries are registered with the database's invalidation
 * tracker, so they run again whenever their table is written. The insert adapters and shared write
 * statements are built once in the constructor, while each query acquires its own RoomSQLiteQuery
 * per call.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import entity.WeightEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.BmiResultItem;

/**
 * HistoryDao on MyDatabase's two tables. The statements and adapters are the fields the task
 * classes of this package (BmiTask, DeleteAllTask, ...) run; each suspend call runs one task.
 */
@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {
    /**
     * The invalidation tracker watches these names, so they must match the tables the SQL below
     * writes for the LiveData queries to refresh.
     */
    public static final String HISTORY_TABLE = "history_table";
    public static final String WEIGHT_TABLE = "weight_table";

    public final RoomDatabase database;
    public final EntityInsertionAdapter<BmiResultItem> bmiInsertAdapter;
    public final EntityInsertionAdapter<WeightEntity> weightInsertAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteWeightByIdStatement;
    public final SharedSQLiteStatement updateStatement;
    public final SharedSQLiteStatement updateEntryStatement;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // OR REPLACE overwrites a row whose id_BMI already exists instead of failing.
        this.bmiInsertAdapter = new EntityInsertionAdapter<BmiResultItem>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `history_table` (`id_BMI`,`calculator_Image`,`calculator_Name`,`age_BMI`,"
                        + "`height_BMI`,`weight_BMI`,`result_BMI`,`time_BMI`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BmiResultItem item) {
                // Bind indexes follow the column list of createQuery: id, then image, then six
                // text columns through bindText, which stores null as SQL NULL.
                statement.bindLong(1, item.getId());
                statement.bindLong(2, item.getImage());
                bindText(statement, 3, item.getName());
                bindText(statement, 4, item.getAge());
                bindText(statement, 5, item.getHeight());
                bindText(statement, 6, item.getWeight());
                bindText(statement, 7, item.getResult());
                bindText(statement, 8, item.getTime());
            }
        };
        this.weightInsertAdapter = new EntityInsertionAdapter<WeightEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `weight_table` (`id_DW`,`date_DW`,`time_DW`,`entered_Weight_DW`,"
                        + "`lose_Gain_DW`,`arrow_DW`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WeightEntity entity) {
                // The key id_DW is the entity's unix time, so two entries with the same time
                // replace each other, and ordering by id_DW orders by that time.
                statement.bindLong(1, entity.getUnixTime());
                // bindString rejects null with IllegalArgumentException, so date, time, weight and
                // change must all be non-null here, unlike the history texts.
                statement.bindString(2, entity.getDate());
                statement.bindString(3, entity.getTime());
                statement.bindString(4, entity.getWeight());
                statement.bindString(5, entity.getChange());
                // The boolean is stored as 1 or 0.
                statement.bindLong(6, entity.getSaved() ? 1 : 0);
            }
        };
        // Each statement is reused through acquire and release instead of being compiled again per
        // call; the task that runs it binds the ? marks.
        this.deleteByIdStatement = statement(database, "DELETE FROM history_table WHERE id_BMI = ?");
        this.deleteAllStatement = statement(database, "DELETE FROM history_table");
        this.deleteWeightByIdStatement = statement(database, "DELETE FROM weight_table WHERE id_DW = ?");
        this.updateStatement = statement(database, "UPDATE weight_table SET lose_Gain_DW = ? WHERE id_DW = ?");
        this.updateEntryStatement = statement(database,
                "UPDATE weight_table SET entered_Weight_DW = ?, lose_Gain_DW = ? WHERE id_DW = ?");
    }

    /**
     * The anonymous subclass captures sql, so one helper serves all five statements.
     */
    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The true flag runs the task inside a transaction; the casts only widen the generic types for
     * the Java call.
     */
    private Object run(Callable<?> task, Continuation<?> continuation) {
        return CoroutinesRoom.execute(database, true, (Callable<Object>) task, (Continuation<Object>) continuation);
    }

    @Override
    public Object insert(BmiResultItem item, Continuation<? super Unit> continuation) {
        // BmiTask's last argument selects its mode: 0 here for the insert, 1 in getAllResults for
        // the query.
        return run(new BmiTask(this, item, 0), continuation);
    }

    @Override
    public LiveData<List<BmiResultItem>> getAllResults() {
        // Zero bind arguments; DESC on id_BMI puts the highest id first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_table ORDER BY id_BMI DESC", 0);
        // false keeps the query out of a transaction; the LiveData runs it again when
        // history_table changes.
        return database.getInvalidationTracker().createLiveData(new String[]{HISTORY_TABLE}, false,
                (Callable<List<BmiResultItem>>) new BmiTask(this, query, 1));
    }

    @Override
    public Object deleteById(int id, Continuation<? super Unit> continuation) {
        return run(new DeleteByIdTask(this, id), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return run(new DeleteAllTask(this), continuation);
    }

    @Override
    public Object insertWeight(WeightEntity entity, Continuation<? super Unit> continuation) {
        return run(new InsertWeightTask(this, entity), continuation);
    }

    @Override
    public LiveData<List<WeightEntity>> getAllWeights() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_table ORDER BY id_DW ASC", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{WEIGHT_TABLE}, false,
                (Callable<List<WeightEntity>>) new WeightRecordsQuery(this, query));
    }

    @Override
    public Object getWeightList(Continuation<? super List<WeightEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_table ORDER BY id_DW ASC", 0);
        // Read without a transaction, unlike the writes sent through run.
        return CoroutinesRoom.execute(database, false, (Callable<Object>) new WeightRecordsDirectQuery(this, query),
                (Continuation<Object>) continuation);
    }

    @Override
    public Object getLastEntry(Continuation<? super WeightEntity> continuation) {
        // DESC with LIMIT 1 picks the row with the largest id_DW; the lambda turns the zero- or
        // one-row list into that entity, or into null when the table is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_table ORDER BY id_DW DESC LIMIT 1", 0);
        final WeightRecordsDirectQuery rows = new WeightRecordsDirectQuery(this, query);
        Callable<Object> first = () -> {
            List<WeightEntity> list = (List<WeightEntity>) rows.call();
            return list.isEmpty() ? null : list.get(0);
        };
        return CoroutinesRoom.execute(database, false, first, (Continuation<Object>) continuation);
    }

    @Override
    public Object deleteWeightById(int id, Continuation<? super Unit> continuation) {
        return run(new DeleteWeightByIdTask(this, id), continuation);
    }

    @Override
    public Object updateWeightString(int id, String change, Continuation<? super Unit> continuation) {
        return run(new UpdateTask(this, change, id), continuation);
    }

    @Override
    public Object updateEntry(final int id, final String weight, final String change, Continuation<? super Unit> continuation) {
        Callable<Object> task = () -> {
            // The shared statement is released in the outer finally even if the update throws, so
            // the next caller can acquire it.
            SupportSQLiteStatement statement = updateEntryStatement.acquire();
            // Bind order follows the SQL: weight, then change, then the id of the WHERE clause.
            statement.bindString(1, weight);
            statement.bindString(2, change);
            statement.bindLong(3, id);
            try {
                // Commits only if setTransactionSuccessful is reached, and endTransaction rolls
                // back after an exception; run also passes true, so this transaction nests inside
                // Room's.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                updateEntryStatement.release(statement);
            }
            // A suspend function that returns Unit must produce Unit.INSTANCE as its value.
            return Unit.INSTANCE;
        };
        return run(task, continuation);
    }
}
