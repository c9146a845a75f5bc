package com.galridex.remote.login

import android.webkit.CookieManager
import com.galridex.common.backendUrl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Retrofit for the login host. Requests carry the WebView's cookies and the app's User-Agent and
 * caliente-app headers; one instance is kept while the address and header values stay the same.
 */
object LoginClient {
    private const val BASE_URL = "https://login.company.example/"
    private var retrofit: Retrofit? = null
    private var key: List<String>? = null

    fun getInstanceLogin(userAgent: String, calienteApp: String): Retrofit {
        val baseUrl = backendUrl(BASE_URL)
        if (retrofit == null || key != listOf(baseUrl, userAgent, calienteApp)) {
            val client = OkHttpClient.Builder()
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
                            .header("User-Agent", userAgent)
                            .header("caliente-app", calienteApp)
                            .build()
                    )
                }
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
            retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client).build()
            key = listOf(baseUrl, userAgent, calienteApp)
        }
        return retrofit!!
    }
}
