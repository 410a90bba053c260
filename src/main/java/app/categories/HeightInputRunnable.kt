package app.categories

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Posted after the target-weight field took focus (kind 0): opens the soft keyboard on it. */
class HeightInputRunnable(val fragment: DataWeightFragment, val kind: Int) : Runnable {
    override fun run() {
        if (kind != 0 || !fragment.isAdded) return
        val manager = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(fragment.binding.heightEditText, InputMethodManager.SHOW_IMPLICIT)
    }
}
