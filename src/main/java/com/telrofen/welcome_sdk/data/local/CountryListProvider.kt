package com.telrofen.welcome_sdk.data.local

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/** The countries a form can offer: each region that has phone numbers, named in the device's language. */
object CountryListProvider {

    @JvmStatic
    fun getCountries(context: Context): List<CountryIso2> {
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        return phoneNumberUtil.supportedRegions
            .map { code ->
                CountryIso2(
                    code,
                    Locale("", code).getDisplayCountry(locale),
                    flagEmoji(code),
                    "+" + phoneNumberUtil.getCountryCodeForRegion(code),
                )
            }
            .sortedBy { it.name }
    }

    // A flag emoji is the pair of regional indicator symbols that spell the region's code.
    private fun flagEmoji(code: String): String =
        code.uppercase(Locale.ROOT).map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
