/*
 * Passes each call straight to HistoryDao. It adds only one shared instance of each observable
 * list and a non-null latest weight.
 */
package repository

import androidx.lifecycle.LiveData
import app.database.dao.HistoryDao
import entity.WeightEntity
import model.BmiResultItem

/** The one way the screens reach HistoryDao. */
class ResultRepository(val historyDao: HistoryDao) {

    /**
     * Created on first access and then reused, so every screen that observes it shares one
     * LiveData.
     */
    val allResults: LiveData<List<BmiResultItem>> by lazy { historyDao.getAllResults() }

    val allWeights: LiveData<List<WeightEntity>> by lazy { historyDao.getAllWeights() }

    suspend fun insert(item: BmiResultItem) = historyDao.insert(item)

    suspend fun deleteById(id: Int) = historyDao.deleteById(id)

    suspend fun deleteAll() = historyDao.deleteAll()

    suspend fun insertWeight(entity: WeightEntity) = historyDao.insertWeight(entity)

    suspend fun getWeightList(): List<WeightEntity> = historyDao.getWeightList()

    /** The newest weight entry; only called once an entry exists. */
    suspend fun latestWeight(): WeightEntity = historyDao.getLastEntry()!!

    /**
     * Removes only the weight entry whose id matches; the calculator history is not touched.
     */
    suspend fun deleteWeightById(id: Int) = historyDao.deleteWeightById(id)

    /**
     * Updates the change text of the entry with this id; change may be null.
     */
    suspend fun updateWeightString(id: Int, change: String?) = historyDao.updateWeightString(id, change)

    suspend fun updateEntry(id: Int, weight: String, change: String) = historyDao.updateEntry(id, weight, change)
}
