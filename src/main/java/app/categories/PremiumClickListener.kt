/*
 * Picks its action from kind alone: 0 checks Premium.hasActivePurchase and shows a short toast
 * with one of two messages, while every other value, not only 1, opens the premium offering tagged
 * with the source from_premium_fragment.
 */
package app.categories

import android.view.View
import android.widget.Toast
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.zipoapps.premiumhelper.Premium
import com.zipoapps.premiumhelper.PremiumHelper

/** More tab rows: 0 restore purchases (says whether a purchase is active), 1 upgrade (premium offering). */
class PremiumClickListener(val fragment: PremiumFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        if (kind == 0) {
            val message = if (Premium.hasActivePurchase()) R.string.purchase_restored else R.string.nothing_to_restore
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        } else {
            PremiumHelper.getInstance().showPremiumOffering(activity, "from_premium_fragment")
        }
    }
}
