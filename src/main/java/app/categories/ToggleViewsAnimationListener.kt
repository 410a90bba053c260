/*
 * When an animation ends, hides the second step and the back button, shows the first step and its
 * button, and sets the shared AnimationState.currentStep to 0.
 */
package app.categories

import android.view.View
import android.view.animation.Animation
import state.AnimationState

class ToggleViewsAnimationListener(val fragment: DataWeightFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val owner =  fragment
        owner.binding.secondStepLayout.visibility = View.GONE
        owner.binding.firstStepLayout.visibility = View.VISIBLE
        // Step 0 hides the back button, while the step-1 and step-2 listeners here make it
        // visible.
        owner.binding.backButton.visibility = View.GONE
        owner.binding.firstStepButton.visibility = View.VISIBLE
        AnimationState.currentStep = 0
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animation) = Unit
}
