package app.database.dao;

import P6.A_2;
import o0.n_2;
import o0.t_2;
import s0.f_2;

import java.util.concurrent.Callable;

/**
 * Follows the same steps as DeleteByIdTask but uses deleteWeightByIdStatement. id is bound to the
 * first placeholder.
 */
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
        t_2 sharedSQLiteStatement = historyDaoImpl.deleteWeightByIdStatement;
        n_2 roomDatabase = historyDaoImpl.database;
        f_2 supportSQLiteStatementAcquire = sharedSQLiteStatement.a();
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
            // Hands the statement back after the transaction ends, whether or not the delete
            // succeeded.
            sharedSQLiteStatement.d(supportSQLiteStatementAcquire);
        }
        return unit;
    }
}
