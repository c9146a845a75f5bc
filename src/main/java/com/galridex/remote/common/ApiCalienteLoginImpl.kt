/*
 * Builds the Retrofit implementation of ApiCalienteLogin on every call, taking the base URL and
 * the User-Agent and caliente-app header values from the shared preferences passed in. The OkHttp
 * client sends the cookies that the Android WebView CookieManager holds for each request URL but
 * keeps none from responses. Its network interceptor stamps the two headers on every request. If
 * building with the stored URL throws, a fixed URL is used with the same client setup.
 */
package com.galridex.remote.common

import android.content.SharedPreferences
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
import android.webkit.CookieManager

class ApiCalienteLoginImpl(private val sharedPreferences: SharedPreferences) {

    fun getApiCalienteLogin(): ApiCalienteLogin {
        return try {
            // A missing LoginPAS key yields the string default, not null; if the stored or default
            // value makes the builder throw, the catch branch takes over.
            val urlLogin = sharedPreferences.getString("LoginPAS", "default")!!
            val retrofit = Retrofit.Builder()
                .baseUrl(backendUrl(urlLogin))
                .client(makeOkHttpClient(loggingInterceptor()))
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    )
                )
                .build()
            retrofit.create(ApiCalienteLogin::class.java)
        } catch (e: Exception) {
            // Fallback when the stored base URL is missing or invalid
            val urlLogin = "https://login.company.example/"
            val retrofit = Retrofit.Builder()
                .baseUrl(backendUrl(urlLogin))
                .client(makeOkHttpClient(loggingInterceptor()))
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    )
                )
                .build()
            retrofit.create(ApiCalienteLogin::class.java)
        }
    }

    /**
     * Level NONE makes the interceptor log nothing, so the redacted User-Agent matters only if the
     * level is raised.
     */
    private fun loggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
            redactHeader("User-Agent")
        }
    }

    private fun makeOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Both values are read once per client; because getApiCalienteLogin builds a new client
        // each time, a preference change applies from the next call. Missing keys send the literal
        // text default.
        val userAgent = sharedPreferences.getString("userAgent", "default")
        val calienteApp = sharedPreferences.getString("calienteApp", "default")
        return OkHttpClient.Builder()
            .cookieJar(object : CookieJar {
                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    val cookieManager = CookieManager.getInstance()
                    val currentUrl = url.toString()
                    val cookies: MutableList<Cookie> = mutableListOf()
                    // CookieManager returns either one name=value; name=value string or null, and
                    // null yields an empty list.
                    cookieManager.getCookie(currentUrl)?.let {
                        val arrayCookies = it.split(";")

                        arrayCookies.forEach { rawCookie ->
                            try {
                                val trimmed = rawCookie.trim()
                                // Fragments without = are skipped, and any that Cookie.parse
                                // rejects or throws on are dropped silently, so one bad cookie
                                // does not fail the request.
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

                // Response cookies are discarded here, so only cookies already in the WebView
                // store are sent.
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}
            })
            .addNetworkInterceptor { chain ->
                val newRequest = chain.request().newBuilder()
                    .header("User-Agent", "$userAgent")
                    .header("caliente-app", "$calienteApp")
                    .build()
                // This is registered as a network interceptor, so header() replaces the User-Agent
                // that OkHttp adds by default instead of being overwritten by it.
                chain.proceed(newRequest)
            }
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

}
