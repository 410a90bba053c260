package app.categories

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.monetization.ads.mediation.banner.d_2
import com.monetization.ads.mediation.banner.e_2
import com.vungle.ads.internal.b_2
import com.vungle.ads.internal.j_2
import com.vungle.ads.internal.presenter.g_2
import actions.ActionWrapper
import query.QueryTask
import events.EventDispatcher

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // kind must match target's type or the cast throws ClassCastException. Any kind outside
        // 0..6 falls into the EventDispatcher branch.
        when (kind) {
        0 -> {
            val fragment = target as DataWeightFragment

                val service = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = service as InputMethodManager
                // Flag 1 is SHOW_IMPLICIT. The keyboard appears only if weightInput can take
                // focus.
                manager.showSoftInput(fragment.binding.weightInput, 1)
            }
        1 -> (target as Toast).cancel()
        2 -> e_2.b(target as d_2)
        3 -> b_2.a.d(target as b_2)
        4 -> j_2.b(target as j_2)
        5 -> g_2.h(target as g_2)
        6 -> {
            val task = target as QueryTask
            val active = if (task.activeCount > 0) 1 else 0

                // Only schedule a refresh once, and only while someone is observing.
                if (task.invalidated.compareAndSet(false, true) && active != 0) {
                    val executor = task.database.internalQueryExecutor
                    executor.execute(task.refreshRunnable)
                }
            }
        else -> {
            val dispatcher = target as EventDispatcher

                // The action runs later on the dispatcher's queue, not inside this run().
                val action = ActionWrapper(dispatcher, 12)
                dispatcher.queue.post(action)
            }
        }
    }
}
