package state

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** State shared by the main screen and the weight wizard / tracker. */
object AnimationState {
    /** The bottom-navigation tab to show: "home" (or ""), "weight", "history", "more". */
    @JvmStatic
    var currentTab: String = ""

    /** The weight wizard's step: 0 unit, 1 start weight, 2 goal weight, 3 option. */
    @JvmStatic
    var currentStep: Int = 0

    /** The goal direction, "gain" or "lose". */
    @JvmStatic
    var goalType: String = ""

    /** The same field as [goalType]. */
    @JvmStatic
    var goalKind: String
        get() = goalType
        set(value) {
            goalType = value
        }

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
