/*
 * Handles navigation clicks on a DataWeightFragment. Type 0 passes the activity to AdHelper with a
 * source tag. Any other type shows an ad and then opens ProfileActivity.
 */
package app.categories

import ads.AdHelper
import android.content.Intent
import android.view.View
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity

class NavigationClickListener(
    val fragment: DataWeightFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both branches call requireActivity, which throws IllegalStateException if the fragment
        // is detached when the click arrives.
        when (type) {
            0 -> {
                val parentActivity = fragment.requireActivity()
                AdHelper.showAdWithSource(parentActivity, "from_weight_toolbar_left")
            }

            else -> {
                val parentActivity = fragment.requireActivity()
                AdHelper.showAd(parentActivity)
                fragment.startActivity(
                    Intent(fragment.requireContext(), ProfileActivity::class.java)
                )
            }
        }
    }
}
