package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object StringUtils {

    @JvmStatic
    fun addTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** [text] with the first occurrence of [highlighted] in bold. */
    @JvmStatic
    fun getSpannableStringWithHighlightedSection(text: String, highlighted: String, context: Context): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(highlighted)
        if (highlighted.isNotEmpty() && start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlighted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** Digits only, keeping a leading plus sign. */
    @JvmStatic
    fun sanitizePhoneNumber(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        val digits = phone.filter { it.isDigit() }
        return if (phone.trim().startsWith("+")) "+$digits" else digits
    }

    /** A CPF written as 000.000.000-00 becomes its 11 digits. */
    @JvmStatic
    fun removeSpecialCharactersFromCPF(cpf: String?): String = cpf?.filter { it.isDigit() } ?: ""
}
