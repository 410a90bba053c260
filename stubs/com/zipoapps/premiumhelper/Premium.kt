// Stand-in for the premium SDK's Premium facade: "has active purchase" is false unless a test sets it.
package com.zipoapps.premiumhelper

object Premium {
    @JvmStatic
    fun hasActivePurchase(): Boolean = PremiumHelper.getInstance().hasActivePurchase

    /** For tests only: what [hasActivePurchase] answers from now on. */
    @JvmStatic
    fun setActivePurchase(active: Boolean) {
        PremiumHelper.getInstance().hasActivePurchase = active
    }
}
