/*
 * Lazily builds one shared Retrofit instance with a Gson converter, pointed at the address that
 * backendUrl derives from the base constant, and hands it to every caller.
 */
package com.galridex.remote.resetPassword

import com.galridex.common.backendUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ResetApiClient {
    companion object {
        private const val BASE_URL = "https://services.sportsbook.example/"
        private var retrofit: Retrofit? = null
        fun getRetrofitInstance(): Retrofit {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(backendUrl(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // Later calls return the cached instance, so the base URL is fixed after the first
            // call.
            return retrofit!!
        }
    }
}
