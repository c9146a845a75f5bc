/*
 * Declares the Retrofit GET that downloads the extra-code JSON file and parses it into ExtraCode.
 */
package com.galridex.remote.assetsCaliente.extraCode

import com.galridex.data.extraCode.ExtraCode

import retrofit2.Call
import retrofit2.http.GET

interface AssetsCalienteEndpoints {

    @GET("apps/wrappers/config/sports/extraCode.json")
    fun getExtraCode(): Call<ExtraCode>
}
