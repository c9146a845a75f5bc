package com.galridex.remote.validationUserOrEmail

import android.util.Log
import com.galridex.common.backendUrl
import com.galridex.remote.login.result
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Asks the CheckIfExists service (its address comes from the settings) whether a username or an
 * e-mail is already registered; a null username or e-mail is left out of the request. The answer
 * reaches callback as the raw body: Success when the service answered, Failure with the error body
 * (for example a challenge page) otherwise.
 */
class ValidateUserOrEmailRepository {

    interface Static {
        @GET
        fun validateUserOrEmail(
            @Url url: String,
            @Query("username") username: String?,
            @Query("email") email: String?,
            @Query("chalToken") chalToken: String?
        ): Call<ResponseBody>
    }

    fun validateUserOrEmail(
        username: String?,
        email: String?,
        chalToken: String?,
        userAgent: String,
        calienteApp: String,
        baseUrl: String,
        callback: (result) -> Unit
    ) {
        val url = backendUrl(baseUrl)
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
        Retrofit.Builder().baseUrl(url).client(client).build()
            .create(Static::class.java)
            .validateUserOrEmail(url, username, email, chalToken)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d("Prueba", t.message.toString())
                    callback(result.Failure(null))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        callback(result.Success(response.body()))
                    } else {
                        callback(result.Failure(response.errorBody()))
                    }
                }
            })
    }
}
