/*
 * Runs deleteWeightByIdStatement for one id in a transaction. It acquires the shared statement,
 * binds id, executes, marks success, then ends the transaction and releases the statement,
 * returning Unit.INSTANCE.
 */
package app.database.dao;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteWeightByIdTask implements Callable {
    public final HistoryDaoImpl database;

    public final int id;

    public DeleteWeightByIdTask(HistoryDaoImpl historyDaoImpl, int id) {
        this.database = historyDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        HistoryDaoImpl historyDaoImpl = this.database;
        SharedSQLiteStatement sharedSQLiteStatement = historyDaoImpl.deleteWeightByIdStatement;
        RoomDatabase roomDatabase = historyDaoImpl.database;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // id is bound as a long at parameter 1; an int such as 7 widens to 7L with no loss.
        statement.bindLong(1, this.id);
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                // The number of rows affected is ignored, so zero matches is not an error.
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                // Ends the transaction even on failure; if setTransactionSuccessful has not run,
                // the delete is rolled back.
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
        return unit;
    }
}
