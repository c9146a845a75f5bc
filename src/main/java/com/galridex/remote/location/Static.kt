/*
 * Retrofit service declaring a bodiless POST to the location endpoint.
 */
package com.galridex.remote.location

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST

interface Static {
    @POST("ws-services/location/")
    fun location(): Call<ResponseBody>
}
