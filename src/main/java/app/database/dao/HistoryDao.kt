package app.database.dao

import androidx.lifecycle.LiveData
import entity.WeightEntity
import model.BmiResultItem

/** Calculator history and weight entries (both tables of MyDatabase). */
interface HistoryDao {
    // calculator history
    suspend fun insert(item: BmiResultItem)

    /** All results, newest first. */
    fun getAllResults(): LiveData<List<BmiResultItem>>

    suspend fun deleteById(id: Int)

    suspend fun deleteAll()

    // weight entries
    suspend fun insertWeight(entity: WeightEntity)

    /** All entries, oldest first. */
    fun getAllWeights(): LiveData<List<WeightEntity>>

    suspend fun getWeightList(): List<WeightEntity>

    /** The newest entry, or null when there is none. */
    suspend fun getLastEntry(): WeightEntity?

    suspend fun deleteWeightById(id: Int)

    /** Sets the change text of one entry. */
    suspend fun updateWeightString(id: Int, change: String?)

    /** Sets the weight and change texts of one entry (unit conversion). */
    suspend fun updateEntry(id: Int, weight: String, change: String)
}
