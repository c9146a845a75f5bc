/*
 * Copies every Set-Cookie header from each response into the PREF_COOKIES string set in
 * SharedPreferences and merges them with the entries already stored; identical header strings
 * collapse to one entry.
 */
package com.galridex.remote.common

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
            // Copied into a new set because SharedPreferences forbids changing the set it returns.
            val cookies = HashSet(sharedPreferences.getStringSet("PREF_COOKIES", HashSet()))
            originalResponse.headers("Set-Cookie").forEach {
                cookies!!.add(it)
            }
            val editor = sharedPreferences.edit()
            editor.putStringSet("PREF_COOKIES", cookies).apply()
            editor.commit()
        }
        return originalResponse
    }

}
