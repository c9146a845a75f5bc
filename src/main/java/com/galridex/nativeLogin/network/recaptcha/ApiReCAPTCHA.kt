/*
 * Retrofit service for the two reCAPTCHA endpoints, whose relative paths resolve against the base
 * URL that RecaptchaKey builds. getPublicKey sends the casino name as a query parameter. sendToken
 * posts the response token as a form body, while the casino and client details go in the query
 * string.
 */
package com.galridex.nativeLogin.network.recaptcha

import com.galridex.nativeLogin.network.model.PublicKeyRecaptcha
import com.galridex.nativeLogin.network.model.ValidateChallengeAnswer
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiReCAPTCHA {
    @GET("CaptchaPublicKey.php")
    fun getPublicKey(@Query("casinoName") action:String = "examplecasino"): Call<PublicKeyRecaptcha>

    /**
     * Required so that the Field parameters below are sent as a form body.
     */
    @FormUrlEncoded
    @POST("ValidateChallengeAnswer.php")
    fun sendToken(
        @Field("responseToken") responseToken:String,
        @Field("operation")operation:String = "login",
        @Field("realMode")realmode:String ="1",
        @Field("requestType")requestType:String ="ValidateChallengeAnswer",
        @Field("responseType")responseType:String ="json",
        @Query("casinoname")casinoname:String="examplecasino",
        @Query("clientType")clientType:String="sportsbook",
        @Query("clientPlatform")clientPlatform:String="web",
        @Query("messageSupported")messageSupported:String="1"

    ): Call<ValidateChallengeAnswer>
}
