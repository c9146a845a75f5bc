/*
 * Declares three suspend GET calls that all hit the same Facebook third-party auth path and differ
 * only in their query parameters. The first is a plain login with the Facebook user id and
 * short-lived token. The second is a registration that sends profile and device details with
 * method register. The third links an account by sending username and password with method
 * linking. Defaults such as the empty appVersion and systemId are still sent as empty parameters.
 */
package com.galridex.remote.common

import com.galridex.remote.register.model.FacebookAuthResponse
import com.galridex.remote.register.model.ResponseRemoteModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

//@formatter:off
interface ApiFacebookCaliente {

    /**
     * Sends no method parameter, which sets this request apart from the other two on the same
     * path.
     */
    @GET("3rd-party-auth/facebook/")
    suspend fun facebookAuth(
        @Query("fbUser") user: String, // ESTA SE REEMPLAZA CON EL ID DEL USUARIO DE FB.............
        @Query("shortLifeToken") token: String,
        @Query("appVersion") appVersion: String = "",
        @Query("systemId") systemId: String = ""
    ): Response<FacebookAuthResponse>

    /**
     * deviceOsVersion, birthDate, shortLifeToken and userAgent have no default and must be
     * supplied.
     */
    @GET("3rd-party-auth/facebook/")
    suspend fun facebookRegister(
        @Query("firstName") firstName: String,
        @Query("lastName") lastName: String,
        @Query("email") email: String,
        @Query("username") username: String,
        @Query("title") title: String = "",
        @Query("method") method: String = "register",
        @Query("clientPlatform") client: String = "mobile",
        @Query("deviceOs") os: String = "android",
        @Query("deviceOsVersion") version: String,
        @Query("birthDate") birthday: String,
        @Query("deviceBrowser") browser: String = "chromium",
        @Query("deviceType") deviceType: String = "Android",
        @Query("clientType") clientType: String = "sportsbook",
        @Query("deliveryPlatform") deliveryPlatform: String = "wrapper",
        @Query("shortLifeToken") token: String,
        @Query("userAgent") userAgent: String,
        @Query("appVersion") appVersion: String = "",
        @Query("systemId") systemId: String = ""
    ): Response<ResponseRemoteModel>

    /**
     * The Kotlin parameter is named linking, but it is sent under the method query key.
     */
    @GET("3rd-party-auth/facebook/")
    suspend fun linkingFacebookAccount(
        @Query("fbUser") user: String,
        @Query("username") username: String,
        @Query("shortLifeToken") token: String,
        @Query("password") password: String,
        @Query("method") linking: String = "linking",
        @Query("appVersion") appVersion: String = "",
        @Query("systemId") systemId: String = ""
    ): Response<ResponseRemoteModel>

}
