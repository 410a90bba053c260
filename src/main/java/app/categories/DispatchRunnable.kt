package app.categories

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // kind must match target's type or the cast throws ClassCastException.
        when (kind) {
        0 -> {
            val fragment = target as DataWeightFragment

                val service = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = service as InputMethodManager
                // The keyboard appears only if weightEditText can take focus.
                manager.showSoftInput(fragment.binding.weightEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        1 -> (target as Toast).cancel()
        }
    }
}
