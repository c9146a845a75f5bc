/*
 * Builds the Retrofit implementation of ApiCalienteTracker against a fixed base URL, with logging
 * off and a Moshi converter set to lenient for the String result. Its OkHttp client sends the
 * WebView CookieManager's cookies for each request URL. Unlike the login client, it writes every
 * response cookie back into CookieManager, always under one fixed URL.
 */
package com.galridex.remote.common

import android.content.SharedPreferences
import android.webkit.CookieManager
import com.galridex.common.backendUrl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiCalienteTrackerImpl(private val sharedPreferences: SharedPreferences) {

    /**
     * A new Retrofit instance and OkHttp client are built on every call, so callers that keep the
     * result reuse one connection pool.
     */
    fun getApiCalienteTracker(): ApiCalienteTracker {
        val urlTracker = " https://www.company.example/integration-scripts/"
        val retrofit = Retrofit.Builder()
            .baseUrl(backendUrl(urlTracker))
            .client(makeOkHttpClient(loggingInterceptor(isDebug = false)))
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                ).asLenient()
            )
            .build()
        return retrofit.create(ApiCalienteTracker::class.java)
    }

    /**
     * The only call passes false, which gives level NONE; true would log full bodies.
     */
    private fun loggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    private fun makeOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .cookieJar(object : CookieJar {
                // Parses cookies the same way as the login client: the CookieManager string is
                // split on ;, fragments without = are skipped and parse failures are dropped, and
                // an empty list is returned when no cookies exist.
                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    val cookieManager = CookieManager.getInstance()
                    val currentUrl = url.toString()
                    val cookies: MutableList<Cookie> = mutableListOf()
                    cookieManager.getCookie(currentUrl)?.let {
                        val arrayCookies = it.split(";")

                        arrayCookies.forEach { rawCookie ->
                            try {
                                val trimmed = rawCookie.trim()
                                if (trimmed.contains("=")) {
                                    Cookie.parse(url, trimmed)?.let { cookie ->
                                        cookies.add(cookie)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }
                    return cookies
                }

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    val cookieManager = CookieManager.getInstance()
                    cookies.forEach {
                        // Each cookie is recorded against this fixed URL rather than the url
                        // passed in, in its Cookie.toString form with its attributes.
                        cookieManager.setCookie("https://utils.company.example/", it.toString())
                    }
                }
            })
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

}
