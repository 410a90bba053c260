/*
 * Deletes one row by a bound id through the DAO's shared deleteByIdStatement in a single
 * transaction, and returns Unit.INSTANCE rather than the number of rows removed.
 */
package app.database.dao;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteByIdTask implements Callable {
    public final HistoryDaoImpl database;

    public final int id;

    public DeleteByIdTask(HistoryDaoImpl historyDaoImpl, int id) {
        this.database = historyDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        HistoryDaoImpl historyDaoImpl = this.database;
        SharedSQLiteStatement sharedSQLiteStatement = historyDaoImpl.deleteByIdStatement;
        RoomDatabase roomDatabase = historyDaoImpl.database;
        // acquire takes the statement, release hands it back
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // Binds id to the first placeholder, since SQLite numbers parameters from 1. The bind is
        // done before the try, so the statement holds this id before it runs.
        statement.bindLong(1, this.id);
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                // The affected-row count is discarded, so an id that matches no row still
                // completes normally.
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
