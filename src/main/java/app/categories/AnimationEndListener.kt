/*
 * Calls the fragment's showWeightHistoryFragment once the animation it listens to ends; start and
 * repeat events do nothing.
 */
package app.categories

import android.view.animation.Animation

class AnimationEndListener(val fragment: DataWeightFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = fragment.showWeightHistoryFragment()
    override fun onAnimationRepeat(animation: Animation) = Unit
}
