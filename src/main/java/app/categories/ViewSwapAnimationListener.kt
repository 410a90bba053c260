/*
 * When an animation ends, hides the fourth step layout, shows the third step and the back button,
 * and sets the shared AnimationState.currentStep to 2.
 */
package app.categories

import android.view.View
import android.view.animation.Animation
import state.AnimationState

class ViewSwapAnimationListener(val fragment: DataWeightFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val owner =  fragment
        owner.binding.fourthStepLayout.visibility = View.GONE
        owner.binding.thirdStepLayout.visibility = View.VISIBLE
        owner.binding.backButton.visibility = View.VISIBLE
        // The step changes only after the views have been swapped.
        AnimationState.currentStep = 2
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animation) = Unit
}
