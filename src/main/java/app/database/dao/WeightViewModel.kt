package app.database.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import entity.WeightEntity
import kotlinx.coroutines.launch
import model.BmiResultItem
import repository.ResultRepository
import java.util.Locale

/** History results and weight entries for the screens (built with `new` over a ResultRepository). */
class WeightViewModel(val repository: ResultRepository) : ViewModel() {

    /** All weight entries, oldest first. */
    val entries: LiveData<List<WeightEntity>>
        get() = repository.allWeights

    /** Changes whenever the weight entries change (the profile refreshes its label on it). */
    val welcomeMessage: LiveData<List<WeightEntity>>
        get() = repository.allWeights

    /** The calculator history, newest first. */
    val results: LiveData<List<BmiResultItem>>
        get() = repository.allResults

    /** Saves one calculator result in the background. */
    fun insert(item: BmiResultItem) {
        viewModelScope.launch { repository.insert(item) }
    }

    fun deleteResult(id: Int) {
        viewModelScope.launch { repository.deleteById(id) }
    }

    fun deleteAllResults() {
        viewModelScope.launch { repository.deleteAll() }
    }

    suspend fun insertEntry(entry: WeightEntity) = repository.insertWeight(entry)

    suspend fun deleteEntry(id: Int) = repository.deleteWeightById(id)

    suspend fun getLastEntry(): WeightEntity = repository.latestWeight()

    suspend fun latestWeight(): WeightEntity = repository.latestWeight()

    suspend fun getCurrentWeight(): WeightEntity = repository.latestWeight()

    /** Sets the change text of entry [id]. */
    suspend fun updateWeightString(id: Int, text: String) = repository.updateWeightString(id, text)

    /** Rewrites every entry's weight and change from lb to kg. */
    suspend fun convertToKg(unit: String = KG) = convertAll(1f / LB_PER_KG, unit)

    /** Rewrites every entry's weight and change from kg to lb. */
    suspend fun convertToLb(unit: String = LB) = convertAll(LB_PER_KG, unit)

    private suspend fun convertAll(factor: Float, unit: String) {
        for (entry in repository.getWeightList()) {
            repository.updateEntry(entry.id, convertText(entry.weight, factor, unit), convertText(entry.change, factor, unit))
        }
    }

    companion object {
        const val KG = "kg"
        const val LB = "lb"
        const val LB_PER_KG = 2.20462f
        private val NUMBER = Regex("(-?\\d+(\\.\\d+)?)")

        @JvmStatic
        fun kgToLb(kg: Float): Float = round1(kg * LB_PER_KG)

        @JvmStatic
        fun lbToKg(lb: Float): Float = round1(lb / LB_PER_KG)

        private fun round1(value: Float): Float = String.format(Locale.US, "%.1f", value).toFloat()

        /** "80.0 kg" with factor 2.20462 and unit "lb" gives "176.4 lb"; text without a number stays. */
        @JvmStatic
        fun convertText(text: String, factor: Float, unit: String): String {
            val number = NUMBER.find(text)?.value ?: return text
            return round1(number.toFloat() * factor).toString() + " " + unit
        }
    }
}
