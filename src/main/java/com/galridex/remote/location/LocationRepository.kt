/*
 * Wraps one Retrofit POST to ws-services/location/ as a suspend call. location() builds the Static
 * service from LocationClient, enqueues the request and suspends until a callback resumes the
 * continuation. A successful reply with a body resumes with that body. Transport failures, a
 * missing body, HTML error pages, 503, 403 and exceptions in the handler resume with null.
 */
package com.galridex.remote.location

import android.util.Log
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationRepository(private val userAgent: String, private val calienteApp: String): Repository {
    /**
     * suspendCoroutine throws if resumed twice, and every return below resumes, so no later branch
     * runs once one has resumed.
     */
    override suspend fun location() = suspendCoroutine<ResponseBody?> { continuation ->
        val call = LocationClient.getInstanceLogin(userAgent, calienteApp).create(Static::class.java).location()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("Prueba", t.message.toString())
                return continuation.resume(null)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                try {
                    // Checked before isSuccessful, so a 2xx reply with no body, such as 204,
                    // yields null instead of reaching the !! below.
                    if (response.body() == null) {
                        Log.d("Prueba", "Response body is null")
                        return continuation.resume(null)
                    }
                    if (response.isSuccessful) {
                        return continuation.resume(response.body()!!)
                    } else {
                        // Error statuses carry their content in errorBody(). A null content type
                        // becomes the string "null" and fails the contains check.
                        if (response.code() != 200 && response.errorBody()?.contentType()
                                .toString().contains("text/html")
                        ) {
                            return continuation.resume(null)
                        }
                        //Not Success
                        if (response.code() == 503 || response.code() == 403) {
                            //Request error
                            return continuation.resume(null)
                        }
                    }

                } catch (e: Exception) {
                    Log.d("Prueba", e.message.toString())
                    // A handler exception still resumes with null, so the coroutine is not left
                    // suspended.
                    continuation.resume(null)
                }
            }
        })
    }
}
