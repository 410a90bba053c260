// Stand-in for the premium SDK's remote configuration: plain values, no remote fetch.
package com.zipoapps.premiumhelper.configuration

import com.zipoapps.premiumhelper.ui.rate.RateHelper

class Configuration {

    class Param<T : Any>(val key: String, val defaultValue: T)

    private val values = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> value(param: Param<T>): T = (values[param.key] as T?) ?: param.defaultValue

    fun getBoolean(param: Param<Boolean>): Boolean = value(param)

    fun <T : Enum<T>> getEnum(param: Param<T>): T = value(param)

    fun get(param: Param<String>): String = value(param)

    /** For tests only: overrides one value. */
    fun <T : Any> set(param: Param<T>, value: T) {
        values[param.key] = value
    }

    companion object {
        @JvmField val RATE_ON_BACK_PRESS = Param("rate_on_back_press", true)
        @JvmField val RATE_MODE = Param("rate_mode", RateHelper.RateMode.VALIDATE_INTENT)
        @JvmField val PRIVACY_URL = Param("privacy_url", "https://appmaker.example/privacy-policy/")
        @JvmField val TERMS_URL = Param("terms_url", "https://appmaker.example/terms-of-use/")
        @JvmField val SUPPORT_EMAIL = Param("support_email", "support@appmaker.example")
    }
}
