/*
 * Keeps only the WeightEntity items for WeightEntriesAdapter and reports start minus latest to the
 * LoseProgressListener, so a start of 80 and a latest of 77 gives 3.
 */
package adapters

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.weight.LoseProgressListener
import entity.WeightEntity

/** History rows of a lose goal. */
class ProgressHelper(
    activity: FragmentActivity,
    entries: List<*>,
    scope: LifecycleCoroutineScope,
    val listener: LoseProgressListener,
) : WeightEntriesAdapter(activity, entries.filterIsInstance<WeightEntity>(), scope) {
    override fun progress(latest: Float, start: Float) = start - latest
    override fun onProgress(progress: Float) = listener.onLoseProgress(progress)
}
