/*
 * Tests WeightViewModel against an in-memory Room database that runs its queries on the calling
 * thread. One test checks calculator history through its LiveData, another checks weight entries
 * through suspend calls, and a third checks kg and lb conversion. Watch keeps observing a LiveData
 * and idles the Robolectric main looper until the expected value arrives or five seconds pass.
 */
package app.database.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase
import entity.WeightEntity
import kotlinx.coroutines.runBlocking
import model.BmiResultItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ResultRepository

/** Round trips of the calculator history and the weight entries through WeightViewModel. */
@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest {
    private lateinit var db: MyDatabase
    private lateinit var viewModel: WeightViewModel

    @Before
    fun open() {
        // Queries and transactions run inline on the calling thread, so writes finish before the
        // next statement. Only LiveData delivery still needs the main looper to be idled.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .setTransactionExecutor { it.run() }
            .build()
        // A fresh database and view model for each test keeps the tests independent.
        viewModel = WeightViewModel(ResultRepository(db.historyDao()))
    }

    @After
    fun close() = db.close()

    /** Keeps observing [liveData], as a screen does; [Watch.assertHolds] waits for the asynchronous refresh. */
    private class Watch<T>(liveData: LiveData<T>) {
        var last: T? = null

        init {
            // The observer is never removed; the database is closed after each test.
            liveData.observeForever { last = it }
        }

        fun assertHolds(expected: T) {
            // Polls every 10 ms for up to 5000 ms. On timeout, assertEquals fails with the last
            // value seen.
            val until = System.currentTimeMillis() + 5000
            while (last != expected && System.currentTimeMillis() < until) {
                // Runs pending main-thread tasks so that posted LiveData values reach the
                // observer.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(expected, last)
        }
    }

    /**
     * Only the id and the name vary, so the data-class equality in assertHolds compares whole
     * rows.
     */
    private fun result(id: Int, name: String) = BmiResultItem(id, 7, name, "30", "180 cm", "80 kg", "24.7 BMI", "Jan 01, 9:00AM")

    @Test
    fun historyInsertListDeleteOneAndAll() {
        val results = Watch(viewModel.results)
        // Ids 100 and 200 are inserted in that order; the list is expected to start with 200.
        viewModel.insert(result(100, "BMI"))
        viewModel.insert(result(200, "BMR"))
        // newest first
        results.assertHolds(listOf(result(200, "BMR"), result(100, "BMI")))

        viewModel.deleteResult(200)
        results.assertHolds(listOf(result(100, "BMI")))

        viewModel.insert(result(300, "WHR"))
        // The expected empty list means deleteAllResults removes the just-inserted 300 as well as
        // 100.
        viewModel.deleteAllResults()
        results.assertHolds(emptyList())
    }

    @Test
    fun weightEntryInsertLatestUpdateDelete() = runBlocking {
        viewModel.insertEntry(WeightEntity(date = "Jan 01, 2024", time = "08:00 AM", weight = "80.0 kg", change = "0.0 kg", saved = false, unixTime = 1000))
        viewModel.insertEntry(WeightEntity(date = "Jan 02, 2024", time = "08:00 AM", weight = "79.0 kg", change = "-1.0 kg", saved = false, unixTime = 2000))

        val latest = viewModel.getLastEntry()
        // The newest entry is expected to have id 2000, equal to its unixTime.
        assertEquals(2000, latest.id)
        assertEquals("79.0 kg", latest.weightString)

        viewModel.updateWeightString(latest.id, "-2.0 kg")
        // updateWeightString is expected to change the change field, so "-2.0 kg" is read back
        // from change.
        assertEquals("-2.0 kg", viewModel.latestWeight().change)
        // Ids come back in ascending order, 1000 then 2000.
        Watch(viewModel.entries.map { list -> list.map { it.id } }).assertHolds(listOf(1000, 2000))

        viewModel.deleteEntry(2000)
        // After 2000 is deleted, 1000 is the only entry left and becomes the current weight.
        assertEquals(1000, viewModel.getCurrentWeight().id)
        assertEquals(listOf("80.0 kg"), viewModel.repository.getWeightList().map { it.weight })
    }

    @Test
    fun entriesConvertBetweenKgAndLb() = runBlocking {
        viewModel.insertEntry(WeightEntity("Jan 01, 2024", "08:00 AM", "80.0 kg", "-1.5 kg", false, 1000))

        viewModel.convertToLb()
        val inLb = viewModel.getLastEntry()
        // 80 kg × 2.20462 ≈ 176.37, expected as "176.4 lb"; −1.5 kg gives ≈ −3.31, expected as
        // "-3.3 lb".
        assertEquals("176.4 lb", inLb.weight)
        assertEquals("-3.3 lb", inLb.change)

        viewModel.convertToKg()
        // Converting back must give exactly "80.0 kg", so no rounding drift is allowed across the
        // round trip.
        assertEquals("80.0 kg", viewModel.getLastEntry().weight)
        assertEquals(176.4f, WeightViewModel.kgToLb(80f), 0f)
        // A tolerance of zero means the helpers must return the one-decimal value itself: 176.4 /
        // 2.20462 ≈ 80.01, expected as 80.0.
        assertEquals(80.0f, WeightViewModel.lbToKg(176.4f), 0f)
    }
}
