// Stand-in for the premium SDK's utilities: open a web address, write an e-mail (plain intents).
package com.zipoapps.premiumhelper.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object PremiumHelperUtils {
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    @JvmStatic
    fun sendEmail(activity: Activity, subject: String, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
