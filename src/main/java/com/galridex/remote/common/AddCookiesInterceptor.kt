/*
 * OkHttp interceptor that reads the cookie strings stored in shared preferences under
 * PREF_COOKIES. For requests whose URL contains "distributor", it adds each string as its own
 * Cookie header. Other requests go on unchanged.
 */
package com.galridex.remote.common

import android.content.SharedPreferences

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddCookiesInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {

    companion object {
        const val PREF_COOKIES = "PREF_COOKIES"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // When the key is absent, the empty default set is returned, so the loop then adds no
        // header.
        val preferences =
            sharedPreferences.getStringSet(PREF_COOKIES, hashSetOf<String>()) as HashSet<String>?
        if (chain.request().url.toString().contains("distributor")) {
            for (cookie in preferences!!) {
                builder.addHeader("Cookie", cookie)
            }
        }
        return chain.proceed(builder.build())
    }
}
