package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The device's locale and country, as the SDK's screens and its core module ask for them. */
object LocaleUtils {

    @JvmStatic
    fun currentLocale(context: Context): Locale = context.resources.configuration.locales[0] ?: Locale.getDefault()

    /** The ISO 3166 code of the SIM's or network's country, else of the locale's. */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: currentLocale(context).country
        return country.uppercase(Locale.ROOT)
    }
}
