package app.listeners

import androidx.lifecycle.Observer

/** LiveData observer that hands each value to [callback] (the weight tracker's WeightGoalCallback). */
class LiveDataObserver<T>(val callback: (Any?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
