// Stand-in for the premium SDK's stored values: kept in SharedPreferences "premium_helper_data" and read back.
package com.zipoapps.premiumhelper

import android.content.Context
import android.content.SharedPreferences

class Preferences internal constructor(private val helper: PremiumHelper) {

    private val prefs: SharedPreferences
        get() = helper.context().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    /** True once the intro's last page was passed ("intro_complete"). */
    fun isIntroComplete(): Boolean = getBoolean(INTRO_COMPLETE, false)

    companion object {
        const val FILE = "premium_helper_data"
        const val INTRO_COMPLETE = "intro_complete"
    }
}
