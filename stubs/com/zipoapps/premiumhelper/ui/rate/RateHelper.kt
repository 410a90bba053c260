// Stand-in for the premium SDK's rate helper: the rate dialog is a plain stand-in that shows nothing.
package com.zipoapps.premiumhelper.ui.rate

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zipoapps.premiumhelper.Preferences
import com.zipoapps.premiumhelper.configuration.Configuration

class RateHelper(val configuration: Configuration, val preferences: Preferences) {

    /** VALIDATE_INTENT: rate only after a stored "rate_intent" == "positive"; ALL: always; NONE: never. */
    enum class RateMode { VALIDATE_INTENT, ALL, NONE }

    /** What the rate flow showed. */
    enum class RateUi { DIALOG, IN_APP_REVIEW, NONE }

    fun interface OnRateFlowCompleteListener {
        fun onRateFlowComplete(rateUi: RateUi)
    }

    /** Shows the rate dialog over a fragment manager: the stand-in shows nothing. */
    fun showRateDialog(fragmentManager: FragmentManager) {
    }

    companion object {
        /** Shows the rate dialog from an activity; the stand-in shows nothing and completes at once with NONE. */
        @JvmStatic
        fun showRateDialog(activity: AppCompatActivity, listener: OnRateFlowCompleteListener?) {
            listener?.onRateFlowComplete(RateUi.NONE)
        }
    }
}
