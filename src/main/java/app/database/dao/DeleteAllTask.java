package app.database.dao;

import P6.A_2;
import o0.n_2;
import o0.t_2;
import s0.f_2;

import java.util.concurrent.Callable;

/**
 * Runs the shared delete-all statement in one transaction. It binds no parameters.
 */
public final class DeleteAllTask implements Callable {
    public final HistoryDaoImpl database;

    public DeleteAllTask(HistoryDaoImpl historyDaoImpl) {
        this.database = historyDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        HistoryDaoImpl historyDaoImpl = this.database;
        t_2 sharedSQLiteStatement = historyDaoImpl.deleteAllStatement;
        n_2 roomDatabase = historyDaoImpl.database;
        f_2 supportSQLiteStatementAcquire = sharedSQLiteStatement.a();
        A_2 unit;
        try {
            roomDatabase.c();
            try {
                // If y throws, o is skipped and j ends the transaction unmarked. d still hands the
                // statement back.
                supportSQLiteStatementAcquire.y();
                roomDatabase.o();
                unit = A_2.a;
            } finally {
                roomDatabase.j();
            }
        } finally {
            sharedSQLiteStatement.d(supportSQLiteStatementAcquire);
        }
        return unit;
    }
}
