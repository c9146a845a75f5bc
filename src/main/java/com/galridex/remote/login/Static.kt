/*
 * Retrofit service sending login as a form-encoded POST to LoginAndGetTempToken.php and returning
 * the raw body.
 */
package com.galridex.remote.login

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Static {
    @FormUrlEncoded
    @POST("LoginAndGetTempToken.php")
    fun login(
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("clientPlatform") clientPlatform: String = "mobile",
        @Field("realMode") realMode: String = "1",
        @Field("languageCode") languageCode: String = "es",
        @Field("deliveryPlatform") deliveryPlatform: String = "wrapper",
        @Field("deviceType") deviceType: String = "android",
        @Field("responseType") responseType: String = "json",
        @Field("casinoname") casinoname: String = "calienteclub",
        @Field("clientType") clientType: String = "sportsbook",
        @Field("serviceType") serviceType: String = "GamePlay",
        @Field("appVersion") appVersion: String = "YOUR_APP_VERSION_TOKEN"

    ): Call<ResponseBody>
}
