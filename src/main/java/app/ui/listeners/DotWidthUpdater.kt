/*
 * Animator listener that writes each animated Int into shared layout params' width and reapplies
 * them to one dot.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.LinearLayout

class DotWidthUpdater(
    val params: LinearLayout.LayoutParams,
    val dots: Array<ImageView?>,
    val dotIndex: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        params.width = animation.animatedValue as Int
        // A null dot slot is skipped.
        dots[dotIndex]?.layoutParams = params
    }
}
