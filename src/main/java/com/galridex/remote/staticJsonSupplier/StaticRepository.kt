/*
 * Bridges Retrofit's callback API into suspend functions. Each getter creates the static_ service
 * on its host-specific client, enqueues the request, and suspends until a callback resumes the
 * continuation. Every failure path (transport error, null body, or an exception while reading) is
 * logged under the same tag and resumed with null, so callers only ever see data or null.
 */
package com.galridex.remote.staticJsonSupplier

import android.util.Log
import com.galridex.data.StaticJsonSupplier.staticJsonSupplier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaticRepository:Repository {
    override suspend fun getDataCaliente(): staticJsonSupplier? =
        suspendCoroutine { continuation ->
            StaticJsonSupplierClient.getRetrofitInstanceCaliente()
                .create(static_::class.java)
                .getJsonCaliente().enqueue(object : Callback<staticJsonSupplier> {
                    // Network and Gson conversion errors arrive here. Resuming with null rather
                    // than an exception keeps the suspend call from throwing.
                    override fun onFailure(call: Call<staticJsonSupplier>, t: Throwable) {
                        Log.d("Prueba", t.message.toString())
                        continuation.resume(null)
                    }

                    override fun onResponse(call: Call<staticJsonSupplier>, response: Response<staticJsonSupplier>) {

                        // Each branch resumes exactly once, which suspendCoroutine requires
                        // because a second resume throws.
                        try {
                            // Retrofit gives a null body for non-2xx status codes, so HTTP errors
                            // end up in the null branch below.
                            val data = response.body()
                            if (data != null) {
                                continuation.resume(data)
                            } else {
                                Log.d("Prueba", "Response body is null")
                                continuation.resume(null)
                            }
                        } catch (e: Exception) {
                            Log.d("Prueba", e.message.toString())
                            continuation.resume(null)
                        }
                    }

                })
        }

    /**
     * Same flow as getDataCaliente, but on the Winner client and endpoint. The two must stay
     * paired because each path is relative to its own host.
     */
    override suspend fun getDataWinner(): staticJsonSupplier? =
        suspendCoroutine { continuation ->
            StaticJsonSupplierClient.getRetrofitInstanceWinner()
                .create(static_::class.java)
                .getJsonWinner().enqueue(object : Callback<staticJsonSupplier> {
                    override fun onFailure(call: Call<staticJsonSupplier>, t: Throwable) {
                        Log.d("Prueba", t.message.toString())
                        continuation.resume(null)
                    }

                    override fun onResponse(call: Call<staticJsonSupplier>, response: Response<staticJsonSupplier>) {

                        try {
                            val data = response.body()
                            if (data != null) {
                                continuation.resume(data)
                            } else {
                                Log.d("Prueba", "Response body is null")
                                continuation.resume(null)
                            }
                        } catch (e: Exception) {
                            Log.d("Prueba", e.message.toString())
                            continuation.resume(null)
                        }
                    }

                })
        }


}
