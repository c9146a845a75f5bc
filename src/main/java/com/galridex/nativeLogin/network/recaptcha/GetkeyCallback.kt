/*
 * Turns Retrofit's two callback paths into a single keyResult that is handed to the lambda.
 */
package com.galridex.nativeLogin.network.recaptcha

import com.galridex.nativeLogin.network.model.PublicKeyRecaptcha
import com.galridex.nativeLogin.network.model.keyResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class GetkeyCallback(private val callback: (keyResult) -> Unit) : Callback<PublicKeyRecaptcha> {
    override fun onResponse(call: Call<PublicKeyRecaptcha>, response: Response<PublicKeyRecaptcha>) {
        // Retrofit leaves body() null on non-2xx replies, which become a Failure with an
        // HttpException holding the status code.
        response.body()?.let {
            callback(
                keyResult.Success(it)
            )
        } ?: callback(keyResult.Failure(HttpException(response)))
    }

    override fun onFailure(call: Call<PublicKeyRecaptcha>, t: Throwable) {
        // Network and conversion errors are passed through unchanged.
        callback(keyResult.Failure(t))
    }
}
