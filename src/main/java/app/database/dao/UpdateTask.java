/*
 * Runs the DAO's shared updateStatement once inside a transaction with two bound values, key and
 * loseOrGain, and returns Unit.INSTANCE. The statement is acquired and bound before the
 * transaction begins and is released after the transaction ends.
 */
package app.database.dao;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateTask implements Callable {
    public final HistoryDaoImpl database;

    public final String key;

    public final int loseOrGain;

    public UpdateTask(HistoryDaoImpl historyDaoImpl, String key, int loseOrGain) {
        this.database = historyDaoImpl;
        this.key = key;
        this.loseOrGain = loseOrGain;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        HistoryDaoImpl historyDaoImpl = this.database;
        SharedSQLiteStatement sharedSQLiteStatement = historyDaoImpl.updateStatement;
        RoomDatabase roomDatabase = historyDaoImpl.database;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String str = this.key;
        // Binds null when there is no key
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // loseOrGain fills parameter 2 as a long. For example, key "abc" with loseOrGain 1 binds
        // "abc" to parameter 1 and 1L to parameter 2.
        statement.bindLong(2, this.loseOrGain);
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                // The row count is dropped, so a key that matches nothing still returns
                // Unit.INSTANCE.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
        return unit;
    }
}
