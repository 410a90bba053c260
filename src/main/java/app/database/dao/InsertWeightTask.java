package app.database.dao;

import P6.A_2;
import entity.WeightEntity;
import o0.n_2;

import java.util.concurrent.Callable;

/**
 * Inserts entity through weightInsertAdapter in one transaction and returns A_2.a rather than a
 * row id.
 */
public final class InsertWeightTask implements Callable {
    public final HistoryDaoImpl database;

    public final WeightEntity entity;

    public InsertWeightTask(HistoryDaoImpl historyDaoImpl, WeightEntity weightEntity) {
        this.database = historyDaoImpl;
        this.entity = weightEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        HistoryDaoImpl historyDaoImpl = this.database;
        n_2 roomDatabase = historyDaoImpl.database;
        roomDatabase.c();
        try {
            historyDaoImpl.weightInsertAdapter.f(this.entity);
            roomDatabase.o();
            A_2 unit = A_2.a;
            return unit;
        } finally {
            // Runs whether or not f succeeds. If f fails, o is never reached and the insert is not
            // marked successful.
            roomDatabase.j();
        }
    }
}
