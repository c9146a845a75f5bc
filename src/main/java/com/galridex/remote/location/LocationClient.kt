package com.galridex.remote.location

import com.galridex.common.backendUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Retrofit for the site's location service (the host of BuildConfig.BASE_URL). Requests carry the
 * app's User-Agent and caliente-app headers; one instance is kept per pair of header values.
 */
object LocationClient {
    private const val BASE_URL = "https://www.sample.example/"
    private var retrofit: Retrofit? = null
    private var headers: Pair<String, String>? = null

    fun getInstanceLogin(userAgent: String, calienteApp: String): Retrofit {
        if (retrofit == null || headers != Pair(userAgent, calienteApp)) {
            val client = OkHttpClient.Builder()
                .addNetworkInterceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("User-Agent", userAgent)
                            .header("caliente-app", calienteApp)
                            .build()
                    )
                }
                .build()
            retrofit = Retrofit.Builder().baseUrl(backendUrl(BASE_URL)).client(client).build()
            headers = Pair(userAgent, calienteApp)
        }
        return retrofit!!
    }
}
