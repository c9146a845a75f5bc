/*
 * Caches two lazily built Retrofit instances, one per static-asset host, each with a Gson
 * converter and a base URL passed through backendUrl. StaticRepository picks the getter that
 * matches the endpoint it calls, since the same static_ interface is created on both.
 */
package com.galridex.remote.staticJsonSupplier

import com.galridex.common.backendUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class StaticJsonSupplierClient {
    companion object {
        private const val BASE_URL_CALIENTE = "https://assets.sportsbook.example/"
        private const val BASE_URL_WINNER = "https://static.casino.example/"
        /**
         * Backs only the Caliente getter and stays null until that getter's first call.
         */
        private var retrofit: Retrofit? = null
        // Separate instance so each base URL keeps its own client
        private var retrofitWinner: Retrofit? = null
        fun getRetrofitInstanceCaliente(): Retrofit {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(backendUrl(BASE_URL_CALIENTE))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }
        /**
         * Mirrors the Caliente getter but checks and fills retrofitWinner, so the two hosts never
         * share a cached instance.
         */
        fun getRetrofitInstanceWinner(): Retrofit {
            if (retrofitWinner == null) {
                retrofitWinner = Retrofit.Builder()
                    .baseUrl(backendUrl(BASE_URL_WINNER))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofitWinner!!
        }
    }
}
