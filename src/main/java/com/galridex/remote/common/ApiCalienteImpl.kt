package com.galridex.remote.common

import android.content.SharedPreferences
import android.webkit.CookieManager
import com.galridex.common.backendUrl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds ApiCaliente against the services host, sending the WebView's cookies and the app's
 * User-Agent and caliente-app headers, like the other Api*Impl classes.
 */
class ApiCalienteImpl(private val sharedPreferences: SharedPreferences) {

    val apiCaliente: ApiCaliente by lazy {
        Retrofit.Builder()
            .baseUrl(backendUrl("https://services.sportsbook.example/"))
            .client(makeOkHttpClient())
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
            )
            .build()
            .create(ApiCaliente::class.java)
    }

    private fun makeOkHttpClient(): OkHttpClient {
        val userAgent = sharedPreferences.getString("userAgent", "default")
        val calienteApp = sharedPreferences.getString("calienteApp", "default")
        return OkHttpClient.Builder()
            .cookieJar(object : CookieJar {
                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    CookieManager.getInstance().getCookie(url.toString())
                        ?.split(";")
                        ?.mapNotNull { Cookie.parse(url, it.trim()) }
                        ?: emptyList()

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}
            })
            .addNetworkInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", "$userAgent")
                        .header("caliente-app", "$calienteApp")
                        .build()
                )
            }
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }
}
