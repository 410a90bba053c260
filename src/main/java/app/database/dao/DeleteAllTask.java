/*
 * Deletes through the DAO's shared deleteAllStatement inside one transaction and returns
 * Unit.INSTANCE. The statement is acquired first, the transaction is opened and closed inside
 * that, and the statement is released last, so release runs even if beginning the transaction or
 * the delete fails.
 */
package app.database.dao;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllTask implements Callable {
    public final HistoryDaoImpl database;

    public DeleteAllTask(HistoryDaoImpl historyDaoImpl) {
        this.database = historyDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        HistoryDaoImpl historyDaoImpl = this.database;
        SharedSQLiteStatement sharedSQLiteStatement = historyDaoImpl.deleteAllStatement;
        RoomDatabase roomDatabase = historyDaoImpl.database;
        // acquire comes before the outer try, so release runs only for a statement that was
        // actually obtained.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                // If the delete throws, the transaction ends unmarked. release still hands the
                // statement back.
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
