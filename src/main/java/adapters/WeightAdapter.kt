/*
 * Keeps only the WeightEntity items for WeightEntriesAdapter and reports latest minus start to the
 * GainProgressListener, so a start of 70 and a latest of 73 gives 3, and a drop gives a negative
 * value.
 */
package adapters

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.weight.GainProgressListener
import entity.WeightEntity

/** History rows of a gain goal. */
class WeightAdapter(
    activity: FragmentActivity,
    entries: List<*>,
    scope: LifecycleCoroutineScope,
    val listener: GainProgressListener,
) : WeightEntriesAdapter(activity, entries.filterIsInstance<WeightEntity>(), scope) {
    override fun progress(latest: Float, start: Float) = latest - start
    override fun onProgress(progress: Float) = listener.onGainProgress(progress)
}
