// Stand-in for the premium SDK's PremiumHelper (com.zipoapps): no network, no ads, no purchases.
// Only what the app calls is here; see stubs/com/zipoapps/README-API.md.
package com.zipoapps.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.zipoapps.premiumhelper.configuration.Configuration
import com.zipoapps.premiumhelper.ui.rate.RateHelper

/** The SDK's entry point: preferences, configuration, rate helper and the ad/offer calls. */
class PremiumHelper private constructor() {

    private var appContext: Context? = null

    /** Values the SDK keeps for the app ("intro_complete", "rate_intent", ...), in SharedPreferences. */
    val preferences = Preferences(this)

    /** Plain configuration values (rate mode, rate on back press, privacy and terms addresses, support e-mail). */
    val configuration = Configuration()

    val rateHelper = RateHelper(configuration, preferences)

    /** The SDK is switched on (it would show its own offers); a plain value here. */
    val isEnabled: Boolean = true

    /** "Has active purchase": false unless a test's own call sets it (see [Premium.setActivePurchase]). */
    @Volatile
    var hasActivePurchase: Boolean = false

    internal fun context(): Context {
        appContext?.let { return it }
        // Not initialised by the Application: fall back to the process's application.
        return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            ?: throw IllegalStateException("PremiumHelper.initialize(context) was not called")
    }

    /** Shows an interstitial when one is loaded and there is no purchase. The stand-in never has one loaded. */
    fun showInterstitialAd(activity: Activity) {
        if (hasActivePurchase) return
        Log.d(TAG, "no interstitial loaded: " + activity.javaClass.simpleName)
    }

    /** Opens the premium offer; [source] says where it was opened from. The stand-in shows nothing. */
    fun showPremiumOffering(activity: Activity, source: String) {
        Log.d(TAG, "premium offering from " + source + " in " + activity.javaClass.simpleName)
    }

    /** The exit decision when the main screen goes back: true means the app may close. No exit ad here. */
    fun shouldExitOnBack(activity: Activity): Boolean = true

    companion object {
        private const val TAG = "PremiumHelperStandIn"
        private val instance = PremiumHelper()

        @JvmStatic
        fun getInstance(): PremiumHelper = instance

        /** Called once by the Application; otherwise the process's application is used. */
        @JvmStatic
        fun initialize(context: Context) {
            instance.appContext = context.applicationContext
        }
    }
}
