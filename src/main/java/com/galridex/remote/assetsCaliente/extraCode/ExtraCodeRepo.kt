/*
 * Loads the extra-code configuration for suspending callers by bridging Retrofit's callback API
 * into a coroutine. getData takes the shared client, creates the endpoint service and enqueues the
 * request, then suspends until one of the callbacks resumes it. Network failures, empty bodies and
 * exceptions all resume with null, so callers get null rather than an exception.
 */
package com.galridex.remote.assetsCaliente.extraCode

import android.util.Log

import com.galridex.data.extraCode.ExtraCode

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExtraCodeRepo: ExtraCodeRepository {

    /**
     * Each callback branch resumes the continuation once, which suspendCoroutine requires.
     */
    override suspend fun getData(): ExtraCode? = suspendCoroutine {
        val retrofit = ExtraCodeClient.getRetrofitInstance()
        val service = retrofit.create(AssetsCalienteEndpoints::class.java)
        val call = service.getExtraCode()

        call.enqueue(object : Callback<ExtraCode> {
            override fun onFailure(call: Call<ExtraCode>, t: Throwable) {
                Log.d("Prueba", t.message.toString())
                it.resume(null)
            }

            override fun onResponse(call: Call<ExtraCode>, response: Response<ExtraCode>) {
                try {
                    // Retrofit gives a null body for non-2xx responses, so server errors also end
                    // in the null branch.
                    val fileInfo: ExtraCode? = response.body()
                    if (fileInfo != null) {
                        it.resume(fileInfo)
                    } else {
                        Log.d("Prueba", "Response body is null")
                        it.resume(null)
                    }
                } catch (e: Exception) {
                    Log.d("Prueba", e.message.toString())
                    it.resume(null)
                }
            }
        })
    }
}
