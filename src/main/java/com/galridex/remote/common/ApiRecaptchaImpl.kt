/*
 * Builds a Retrofit client for the ApiCaliente interface against a fixed login host, with Moshi
 * handling JSON through Kotlin reflection. getApiRecaptcha asks loggingInterceptor for a silent
 * interceptor, passes it to makeOkHttpClient, and wraps that client in Retrofit. The base URL is
 * used as written and is not passed through backendUrl as the ApiFacebookCaliente client's is. The
 * cookie handling and the 120-second timeouts are the same in both clients.
 */
package com.galridex.remote.common

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import android.webkit.CookieManager
import java.util.concurrent.TimeUnit

class ApiRecaptchaImpl {

    fun getApiRecaptcha(): ApiCaliente {
        return Retrofit.Builder().baseUrl("https://login.caliente.mx/")
                .client(makeOkHttpClient(loggingInterceptor(false)))
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()))
                .build()
                .create(ApiCaliente::class.java)
    }

    private fun loggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Connect and read timeouts are each two minutes; the write and call timeouts keep OkHttp's
     * defaults.
     */
    private fun makeOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                // Cookies are taken from the WebView's CookieManager; cookies from responses are not kept.
                .cookieJar(object : CookieJar{
                    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    }

                    // Returns an empty list when the WebView store has nothing for this URL.
                    // Otherwise each ';'-separated piece that contains '=' goes to Cookie.parse,
                    // which returns null for a piece it cannot accept. Nulls are dropped, and an
                    // exception from one piece is swallowed so the remaining pieces are still
                    // tried.
                    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
                        val cookieManager = CookieManager.getInstance()
                        val cookies = arrayListOf<Cookie>()
                        cookieManager.getCookie(url.toString())?.let {
                            val cookies2 = cookieManager.getCookie(url.toString())
                            for (cookie in cookies2.split(";")) {
                                try {
                                    val trimmedCookie = cookie.trim { it <= ' ' }
                                    if (trimmedCookie.contains("=")) {
                                        Cookie.parse(
                                                url,
                                                trimmedCookie
                                        )?.let {
                                            cookies.add(
                                                    it
                                            )
                                        }
                                    }
                                }catch (ex : Exception){
                                }
                            }
                        }
                        return cookies
                    }

                })
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
    }
}
