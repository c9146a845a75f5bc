/*
 * Builds one Retrofit client with a Gson converter on first use and returns that same instance
 * afterwards.
 */
package com.galridex.nativeLogin.network.recaptcha

import com.galridex.common.backendUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RecaptchaKey {
    companion object{
        private var retrofit: Retrofit? = null
        private const val BASE_URL = "https://login.casino.example/"


        fun getRetrofitInstance() : Retrofit{
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(backendUrl(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // Cannot be null here, since the branch above assigns it when it was null.
            return retrofit!!
        }
    }
}
