/*
 * Keeps one process-wide Retrofit instance for the forgot-password services, using Gson and a base
 * URL passed through backendUrl.
 */
package com.galridex.remote.forgotPassword

import com.galridex.common.backendUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    companion object{
        private var retrofit : Retrofit? = null
        private val BASE_URL = "https://servicios.caliente.mx/"

        /**
         * Builds the instance on the first call and returns that same instance afterwards.
         */
        fun getRetrofitInstance(): Retrofit {
            if(retrofit == null){
                retrofit = Retrofit.Builder().baseUrl(backendUrl(BASE_URL)).addConverterFactory(GsonConverterFactory.create()).build()
            }
            return retrofit!!
        }
    }
}
