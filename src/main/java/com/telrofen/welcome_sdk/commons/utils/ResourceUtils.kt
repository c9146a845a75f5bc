package com.telrofen.welcome_sdk.commons.utils

import android.content.Context

object ResourceUtils {
    /**
     * The app's string named "<category>_<key>" (lower case, non-alphanumerics as '_'), so that a
     * server value shows in the user's language; the key itself when there is no such string.
     */
    @JvmStatic
    fun getTranslatedString(context: Context, category: String, key: String?): String? {
        if (key.isNullOrEmpty()) return key
        val name = "${category}_$key".lowercase().replace(Regex("[^a-z0-9_]"), "_")
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }
}
