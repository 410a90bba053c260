package app.database.dao;

import P6.A_2;
import o0.n_2;
import o0.t_2;
import s0.f_2;

import java.util.concurrent.Callable;

/**
 * Runs the shared update statement with key and loseOrGain inside one transaction.
 */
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
        t_2 sharedSQLiteStatement = historyDaoImpl.updateStatement;
        n_2 roomDatabase = historyDaoImpl.database;
        f_2 supportSQLiteStatementAcquire = sharedSQLiteStatement.a();
        String str = this.key;
        // Binds null when there is no key
        if (str == null) {
            supportSQLiteStatementAcquire.U(1);
        } else {
            supportSQLiteStatementAcquire.h(1, str);
        }
        // The bind order must match the statement: key is the first placeholder and loseOrGain the
        // second.
        supportSQLiteStatementAcquire.n(2, this.loseOrGain);
        A_2 unit;
        try {
            roomDatabase.c();
            try {
                supportSQLiteStatementAcquire.y();
                roomDatabase.o();
                unit = A_2.a;
            } finally {
                // This inner finally ends the transaction first. The outer one then hands the
                // statement back, on success or failure.
                roomDatabase.j();
            }
        } finally {
            sharedSQLiteStatement.d(supportSQLiteStatementAcquire);
        }
        return unit;
    }
}
