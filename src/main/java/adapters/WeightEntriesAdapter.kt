package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.preferences.MyPreferences
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase
import entity.WeightEntity
import kotlinx.coroutines.launch

/**
 * The weight tracker's history rows (date, time, weight, change) with a delete button. After a
 * delete, [onProgress] gets the amount gained (or lost) from the start weight to the newest entry left.
 */
abstract class WeightEntriesAdapter(
    val activity: FragmentActivity,
    val entries: List<WeightEntity>,
    val scope: LifecycleCoroutineScope,
) : RecyclerView.Adapter<WeightEntriesAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById<TextView>(R.id.entryDate)!!
        val time: TextView = view.findViewById<TextView>(R.id.entryTime)!!
        val weight: TextView = view.findViewById<TextView>(R.id.entryWeight)!!
        val change: TextView = view.findViewById<TextView>(R.id.entryChange)!!
        val delete: ImageView = view.findViewById<ImageView>(R.id.entryDelete)!!
    }

    /** The progress towards the goal when the newest entry left weighs [latest] and the start weight is [start]. */
    abstract fun progress(latest: Float, start: Float): Float

    abstract fun onProgress(progress: Float)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_weight, parent, false))

    override fun getItemCount() = entries.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = entries[position]
        holder.date.text = entry.date
        holder.time.text = entry.time
        holder.weight.text = entry.weight
        holder.change.text = entry.change
        holder.delete.setOnClickListener {
            val dao = MyDatabase.getInstance(activity).historyDao()
            scope.launch {
                dao.deleteWeightById(entry.id)
                val latest = dao.getLastEntry() ?: return@launch
                val value = NUMBER.find(latest.weight)?.value?.toFloatOrNull() ?: return@launch
                onProgress(progress(value, MyPreferences.getInstance(activity).startWeight()))
            }
        }
    }

    companion object {
        private val NUMBER = Regex("(-?\\d+(\\.\\d+)?)")
    }
}
