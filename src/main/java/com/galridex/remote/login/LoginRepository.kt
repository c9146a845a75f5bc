/*
 * Sends the login form through the Static service built by LoginClient and reports the outcome
 * through a callback instead of suspending. A 2xx reply gives Success with its body, which may be
 * null. A transport failure gives Failure(null), and any error status gives Failure with its error
 * body.
 */
package com.galridex.remote.login

import android.util.Log
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository(private val userAgent: String, private val calienteApp: String): Repository {
    override fun login(username: String, password: String, callback: (result) -> Unit) {
        LoginClient.getInstanceLogin(userAgent,calienteApp)
            .create(Static::class.java)
            .login(password, username)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A transport failure is logged and reported as Failure without a body.
                    Log.d("Prueba", t.message.toString())
                    callback(result.Failure(null))
                }
                override fun onResponse(call: Call<ResponseBody>,response: Response<ResponseBody>) {
                    try {
                        if (response.isSuccessful) {
                            callback(result.Success(response.body()))
                        } else {
                            // Both branches below send the same Failure, so the status code and
                            // content type do not change what the caller receives.
                            if ((response.code() != 200 && response.errorBody()?.contentType().toString()
                                    .contains("text/html")) || response.code() == 503) {
                                callback(result.Failure(response.errorBody()))
                            } else {
                                // A 403, or any other error status, reports Failure the same way.
                                callback(result.Failure(response.errorBody()))
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions here, including any thrown by the callback, are logged and
                        // not passed on.
                        Log.d("Prueba", e.message.toString())
                    }

                }
            })
    }
}
