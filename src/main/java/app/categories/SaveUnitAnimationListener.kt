/*
 * When an animation ends, shows the fragment's alternate state, saves weightUnitString as the
 * weight unit, and sets the shared AnimationState.currentStep to 1.
 */
package app.categories

import android.view.animation.Animation
import state.AnimationState

class SaveUnitAnimationListener(val fragment: DataWeightFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val owner =  fragment
            owner.showAlternateState()
            val preferences = owner.myPreferences
            val weightUnit = owner.weightUnitString
            // The unit is stored as the string itself, with no parsing.
            preferences.setWeightUnit(weightUnit)
            AnimationState.currentStep = 1
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animation) = Unit
}
