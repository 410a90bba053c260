package app.database.dao;

import P6.A_2;
import o0.n_2;
import o0.t_2;
import s0.f_2;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete-by-id statement for id inside its own transaction.
 */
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
        t_2 sharedSQLiteStatement = historyDaoImpl.deleteByIdStatement;
        n_2 roomDatabase = historyDaoImpl.database;
        // a acquires the statement, d hands it back
        f_2 supportSQLiteStatementAcquire = sharedSQLiteStatement.a();
        // Binds id to the first placeholder. The statement is shared, so every run binds it again.
        supportSQLiteStatementAcquire.n(1, this.id);
        A_2 unit;
        try {
            roomDatabase.c();
            try {
                supportSQLiteStatementAcquire.y();
                roomDatabase.o();
                unit = A_2.a;
            } finally {
                roomDatabase.j();
            }
        } finally {
            // Runs even when the transaction fails, so the shared statement is always handed back.
            sharedSQLiteStatement.d(supportSQLiteStatementAcquire);
        }
        return unit;
    }
}
