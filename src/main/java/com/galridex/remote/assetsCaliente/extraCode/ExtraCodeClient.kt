/*
 * Lazily builds one Retrofit instance on the host returned by backendUrl for the fixed base
 * address, with Gson for bodies, and returns that same instance on every later call.
 */
package com.galridex.remote.assetsCaliente.extraCode

import com.galridex.common.backendUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ExtraCodeClient {

    companion object {

        /**
         * Stays null until the first getRetrofitInstance call, then lives as long as the process.
         */
        private var retrofit: Retrofit? = null

        private const val BASE_URL = "https://assets.sportsbook.example/"

        fun getRetrofitInstance(): Retrofit {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(backendUrl(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }
    }
}
