/*
 * Moves the close button of RelaunchPremiumActivity away from a display cutout, once. On the first
 * insets dispatch it detaches itself from buttonClose and checks only the first cutout rectangle
 * against the button's bounds. On overlap it swaps two constraint values so the button moves to
 * the other side, and it passes the insets through unchanged.
 */
package app.listeners2

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

/** Moves the close button to the other side when a display cutout overlaps it. */
class CutoutInsetsListener(val activity: RelaunchPremiumActivity) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // Removing the listener first means the adjustment runs at most once.
        activity.buttonClose.setOnApplyWindowInsetsListener(null)
        insets.displayCutout?.let { cutout ->
            if (cutout.boundingRects.isNotEmpty()) {
                val rect = cutout.boundingRects[0]
                if (rect.intersects(
                        activity.buttonClose.left,
                        activity.buttonClose.top,
                        activity.buttonClose.right,
                        activity.buttonClose.bottom
                    )
                ) {
                    val params = activity.buttonClose.layoutParams as ConstraintLayout.LayoutParams
                    // A first rect with left 0 gets one pair of values, and any other left gets
                    // the swapped pair.
                    if (cutout.boundingRects[0].left == 0) {
                        params.h = 0
                        params.e = -1
                    } else {
                        params.e = 0
                        params.h = -1
                    }
                    // Reassigning layoutParams makes the button lay out again with the new values.
                    activity.buttonClose.layoutParams = params
                }
            }
        }
        return insets
    }
}
