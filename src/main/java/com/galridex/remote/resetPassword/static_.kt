/*
 * Declares the Retrofit form-POST endpoints for getting a temporary token, validating a login
 * session with a password change, and changing the password. Each returns the raw response body,
 * so parsing is left to callers. Callers pass only the credentials, because every other field has
 * a default value.
 */
package com.galridex.remote.resetPassword

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface static_ {
    /**
     * Only username must be passed; every other form field defaults to a fixed value.
     */
    @FormUrlEncoded
    @POST("GetTemporaryAuthenticationToken.php")
    fun temporaryAuthentication(
        @Field("username") username: String,
        @Field("clientPlatform") clientPlatform: String = "mobile",
        @Field("realMode") realMode: String = "1",
        @Field("languageCode") languageCode: String = "es",
        @Field("deliveryPlatform") deliveryPlatform: String = "native",
        @Field("responseType") responseType: String = "json",
        @Field("casinoname") casinoname: String = "sportsbookclub",
        @Field("clientType") clientType: String = "sportsbook",
        @Field("serviceType") serviceType: String = "GamePlay"
    ): Call<ResponseBody>

    /**
     * Most constant settings travel in the query string of the path, while credentials and change
     * flags go in the form body. The declared order puts newPassword before oldPassword, the
     * reverse of the repository's ValidateLoginSession signature, so positional calls must swap
     * the two.
     */
    @FormUrlEncoded
    @POST("ValidateLoginSession.php?validationType=PasswordChange&casinoname=sportsbookclub&realMode=1&clientType=sportsbook&clientSkin=sportsbookclub&languageCode=es&messagesSupported=1")
    fun validateLoginSession(@Field("username") username: String,
                             @Field("token") token: String,
                             @Field("newPassword") newPassword: String,
                             @Field("oldPassword") oldPassword: String,
                             @Field("changePassword") changePassword: String = "1",
                             @Field("requestType") requestType: String = "ValidateLoginSession",
                             @Field("responseType") responseType: String = "json"


    ): Call<ResponseBody>

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path. The body
     * sends both password and new_password as snake_case form fields.
     */
    @FormUrlEncoded
    @POST("services/authentication/change-password/")
    fun resetPassword(
        @Field("username") username: String,
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("new_password") new_password: String
    ): Call<ResponseBody>
}
