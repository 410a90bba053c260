package app.database.dao;

import kotlin.Unit;
import entity.WeightEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Inserts entity through weightInsertAdapter in one transaction and returns Unit.INSTANCE rather than a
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
        RoomDatabase roomDatabase = historyDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            historyDaoImpl.weightInsertAdapter.insert(this.entity);
            roomDatabase.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            // Runs whether or not insert succeeds. If it fails, the insert is not
            // marked successful.
            roomDatabase.endTransaction();
        }
    }
}
