/*
 * Shows the second step in place of the third, plus the back button, as the animation starts, and
 * sets AnimationState.currentStep to 1 when it ends.
 */
package app.categories

import android.view.View
import android.view.animation.Animation
import state.AnimationState

class ShowViewsAnimationListener(val fragment: DataWeightFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        AnimationState.currentStep = 1
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
    /**
     * The views change at start, so the second step is visible while the animation plays.
     */
    override fun onAnimationStart(animation: Animation) {
        val owner =  fragment
        owner.binding.thirdStepLayout.visibility = View.GONE
        owner.binding.secondStepLayout.visibility = View.VISIBLE
        owner.binding.backButton.visibility = View.VISIBLE
    }
}
