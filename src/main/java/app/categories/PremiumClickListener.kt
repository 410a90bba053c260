package app.categories

import android.view.View
import com.zipoapps.premiumhelper.PremiumHelper

/** More tab rows: 0 restore purchases, 1 upgrade (premium offering). */
class PremiumClickListener(val fragment: PremiumFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        if (kind == 0) {
            PremiumHelper.getInstance().restorePurchases(activity)
        } else {
            PremiumHelper.getInstance().showPremiumOffering(activity, "from_premium_fragment")
        }
    }
}
