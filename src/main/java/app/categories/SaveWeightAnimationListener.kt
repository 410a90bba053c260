/*
 * When an animation ends, shows the fragment's empty-weight state, saves the actual weight to
 * preferences, and sets the shared AnimationState.currentStep to 2.
 */
package app.categories

import android.view.animation.Animation
import state.AnimationState

class SaveWeightAnimationListener(val fragment: DataWeightFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val owner =  fragment
            owner.showEmptyWeightState()
            val preferences = owner.myPreferences
            val actualWeight = owner.actualWeightString
            // actualWeightString must parse as a float, or toFloat throws before currentStep is
            // set.
            preferences.setActualWeight(actualWeight.toFloat())
            AnimationState.currentStep = 2
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animation) = Unit
}
