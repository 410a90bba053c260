/*
 * Animator listener that writes each animated Int into shared layout params' height and reapplies
 * them to one dot.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.LinearLayout

class DotHeightUpdater(
    val params: LinearLayout.LayoutParams,
    val dots: Array<ImageView?>,
    val dotIndex: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an Int-valued animator.
        val newHeight = animation.animatedValue as Int
        params.height = newHeight
        dots[dotIndex]?.layoutParams = params
    }
}
