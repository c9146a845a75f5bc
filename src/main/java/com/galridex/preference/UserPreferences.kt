package com.galridex.preference

import android.content.Context

/**
 * The app's settings, kept in the private SharedPreferences file "user" (the same file that
 * inject/RemoteModule provides). A missing text reads as "", a missing flag as false.
 */
object UserPreferences {
    private const val FILE = "user"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun setString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun setBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}
