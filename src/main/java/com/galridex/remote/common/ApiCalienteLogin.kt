/*
 * Declares Retrofit calls for the login backend: two form-encoded POSTs to the same login script
 * and one to a temporary-token script. Each is a suspend function that returns a Retrofit
 * Response, so callers check the status and body instead of catching HTTP errors. Every field
 * except the credentials, challenge token and username has a Kotlin default, so callers usually
 * pass only those. The defaults are still sent as form fields, empty strings included.
 * ApiCalienteLoginImpl supplies the implementation, base URL and client.
 */
package com.galridex.remote.common

import com.galridex.remote.register.model.ResponseNewLogin
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiCalienteLogin {

    /**
     * Differs from login only by the extra challengeToken field and by decoding the body through
     * Moshi into ResponseNewLogin instead of returning the raw body.
     */
    @FormUrlEncoded
    @POST("LoginAndGetTempToken.php")
    suspend fun loginRecaptcha(
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("challengeToken") challengeToken: String,
        @Field("clientPlatform") clientPlatform: String = "mobile",
        @Field("realMode") realMode: String = "1",
        @Field("languageCode") languageCode: String = "",
        @Field("deliveryPlatform") deliveryPlatform: String = "wrapper",
        @Field("deviceType") deviceType: String = "android",
        @Field("responseType") responseType: String = "json",
        @Field("casinoname") casinoname: String = "examplecasino",
        @Field("clientType") clientType: String = "sportsbook",
        @Field("serviceType") serviceType: String = "GamePlay",
        @Field("appVersion") appVersion: String = ""
    ): Response<ResponseNewLogin>

    /**
     * Returns the ResponseBody unparsed, so the caller must read and close it.
     */
    @FormUrlEncoded
    @POST("LoginAndGetTempToken.php")
    suspend fun login(
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("clientPlatform") clientPlatform: String = "mobile",
        @Field("realMode") realMode: String = "1",
        @Field("languageCode") languageCode: String = "",
        @Field("deliveryPlatform") deliveryPlatform: String = "wrapper",
        @Field("deviceType") deviceType: String = "android",
        @Field("responseType") responseType: String = "json",
        @Field("casinoname") casinoname: String = "examplecasino",
        @Field("clientType") clientType: String = "sportsbook",
        @Field("serviceType") serviceType: String = "GamePlay",
        @Field("appVersion") appVersion: String = ""
    ): Response<ResponseBody>

    /**
     * Sends no password or deviceType, and its deliveryPlatform default is native where both login
     * calls use wrapper.
     */
    @FormUrlEncoded
    @POST("GetTemporaryAuthenticationToken.php")
    suspend fun temporaryAuthentication(
        @Field("username") username: String,
        @Field("clientPlatform") clientPlatform: String = "mobile",
        @Field("realMode") realMode: String = "1",
        @Field("languageCode") languageCode: String = "",
        @Field("deliveryPlatform") deliveryPlatform: String = "native",
        @Field("responseType") responseType: String = "json",
        @Field("casinoname") casinoname: String = "examplecasino",
        @Field("clientType") clientType: String = "sportsbook",
        @Field("serviceType") serviceType: String = "GamePlay",
    ): Response<ResponseBody>

}
