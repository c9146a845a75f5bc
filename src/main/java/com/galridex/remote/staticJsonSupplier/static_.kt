/*
 * Declares the GET endpoints whose JSON Gson parses into staticJsonSupplier, and each path belongs
 * to a different host's client.
 */
package com.galridex.remote.staticJsonSupplier

import com.galridex.data.StaticJsonSupplier.staticJsonSupplier
import retrofit2.Call
import retrofit2.http.GET

interface static_ {
    @GET("apps/wrappers/config/sports/android/staticJsonSupplier.json")
    fun getJsonCaliente(): Call<staticJsonSupplier>
    @GET("apps/casinomx/native/casino/StaticJsonSupplier.json")
    fun getJsonWinner(): Call<staticJsonSupplier>
}
