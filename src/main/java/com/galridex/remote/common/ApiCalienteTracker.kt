/*
 * Declares one suspend GET that reports registration tracking values as query parameters and
 * returns the body as a String inside a Retrofit Response.
 */
package com.galridex.remote.common

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiCalienteTracker {

    /**
     * var2 defaults to null, which Retrofit leaves out of the URL, while the empty-string defaults
     * are still sent.
     */
    @GET("nativeRegTracking.html")
    suspend fun sendTracking(
        @Query("member") member: String,
        @Query("channel") channel: String,
        @Query("var1") var1: String,
        @Query("var2") var2: String? = null,
        @Query("tab") tab: String,
        @Query("var8") var8: String,
        @Query("var10") var10: String,
        @Query("var6") var6: String,
        @Query("zone") zone: String = "",
        @Query("lp") lp: String = "",
        @Query("campaign") campaign: String = "DEFAULT"
    ): Response<String>

}
