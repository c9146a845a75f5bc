/*
 * Declares the remote calls for login, registration, document and occupation uploads, verification
 * status, and username or email availability. Every call is a suspend function returning a raw
 * Response, so callers must check the status code and read the body or the error themselves. The
 * send.php calls and the availability check take a BaseUrl path value that is inserted unencoded
 * at the start of the relative URL. When that value is a full address, the request resolves to it
 * instead of the client's base URL.
 */
package com.galridex.remote.common

import com.galridex.remote.register.model.ResponseRemoteModel
import com.galridex.remote.validation.model.ResponseSendImage
import com.galridex.remote.validation.model.ResponseStatusRemote
import com.galridex.remote.validation.model.ValidationUserResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCaliente {

    /**
     * Credentials travel as query parameters of a GET. The defaulted client-description parameters
     * are sent too unless a caller overrides them.
     */
    @GET("services/authentication/login")
    suspend fun login(
        @Query("password") password: String,
        @Query("username") username: String,
        @Query("clientPlatform") clientPlatform: String = "mobile",
        @Query("lang") lang: String = "ES",
        @Query("deliveryPlatform") deliveryPlatform: String = "wrapper",
        @Query("deviceType") deviceType: String = "android",
        @Query("appVersion") appVersion: String = "G0JDtw8jDTJYrB0vkpQ"
    ): Response<ResponseRemoteModel>

    /**
     * Takes the same fields as login, but form-encodes them in the POST body instead of the URL.
     */
    @FormUrlEncoded
    @POST("services/authentication/login-get-temporary-token/")
    suspend fun loginAndGetTemporaryToken(
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("clientPlatform") clientPlatform: String = "mobile",
        @Field("lang") lang: String = "ES",
        @Field("deliveryPlatform") deliveryPlatform: String = "wrapper",
        @Field("deviceType") deviceType: String = "android",
        @Field("appVersion") appVersion: String = "G0JDtw8jDTJYrB0vkpQ"
    ): Response<ResponseRemoteModel>

    /**
     * Each text field is a RequestBody part named in its annotation; a null curp adds no part to
     * the multipart body.
     */
    @Multipart
    @POST("{BaseUrl}send.php")
    suspend fun sendOccupation(
        @Path(
            value = "BaseUrl",
            encoded = true
        ) baseUrl: String,
        @Part("user") username: RequestBody,
        @Part("token") token: RequestBody,
        @Part("method") method: RequestBody,
        @Part("curp") curp: RequestBody? = null,
        @Part("occupation") occupation: RequestBody
    ): Response<ResponseSendImage>

    /**
     * Images are pre-built MultipartBody.Part values that carry their own names. A null image or a
     * null files list adds no part, and each list entry becomes a separate part.
     */
    @Multipart
    @POST("{BaseUrl}send.php")
    suspend fun sendPictures(
        @Path(
            value = "BaseUrl",
            encoded = true
        ) baseUrl: String,
        @Part("user") username: RequestBody,
        @Part("method") method: RequestBody,
        @Part("token") token: RequestBody,
        @Part frontImg: MultipartBody.Part? = null,
        @Part backImg: MultipartBody.Part? = null,
        @Part files: List<MultipartBody.Part>? = null,
    ): Response<ResponseSendImage>

    /**
     * A POST whose fields all travel as query parameters instead of in a body; promotions is sent
     * as true or false.
     */
    @POST("services/authentication/register")
    suspend fun signUp(
        @Query("action") action: String,
        @Query("birthDate") birthday: String,
        @Query("cellphone") cellphone: String,
        @Query("clientPlatform") clientPlatform: String,
        @Query("clientType") clientType: String,
        @Query("coupon") coupon: String,
        @Query("deliveryPlatform") deliveryPlatform: String,
        @Query("deviceType") deviceType: String,
        @Query("email") email: String,
        @Query("firstName") firstName: String,
        @Query("lastName") lastName: String,
        @Query("password") password: String,
        @Query("phone") phone: String,
        @Query("promotions") promotions: Boolean,
        @Query("username") username: String,
        @Query("userAgent") userAgent: String,
        @Query("appVersion") appVersion: String = "G0JDtw8jDTJYrB0vkpQ",
    ): Response<ResponseRemoteModel>

    /**
     * Reads the verification status for a user and token from the same send.php address the
     * uploads use.
     */
    @GET("{BaseUrl}send.php")
    suspend fun statusVerification(
        @Path(
            value = "BaseUrl",
            encoded = true
        ) baseUrl: String,
        @Query("user") user: String,
        @Query("token") token: String
    ): Response<ResponseStatusRemote>
    /**Validar nombre USUARIO disponible**/

    @GET("{BaseUrl}")
    suspend fun validateUserOrEmail(
        @Path(
            value = "BaseUrl",
            encoded = true
        ) baseUrl: String,
        @Query("username") user: String,
        @Query("email") email: String
    ): Response<ValidationUserResponse>
}
