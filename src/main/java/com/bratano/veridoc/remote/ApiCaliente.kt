/*
 * Retrofit service declaring four suspending HTTP calls, each wrapped in a Response so callers can
 * read the status code and error body instead of getting an exception on non-2xx replies. Two of
 * them post multipart forms to the same path.
 */
package com.bratano.veridoc.remote

import com.bratano.veridoc.remote.validation.model.ResponseSendImage
import com.bratano.veridoc.remote.validation.model.ResponseStatusRemote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiCaliente {
    /**
     * The three values travel as URL-encoded body fields, not query parameters, and the body comes
     * back unparsed.
     */
    @FormUrlEncoded @POST("incode/incode.php")
    suspend fun getInterviewID(
        @Field("username")  user :String,
        @Field("flow")      flow :String,
        @Field("token")     token:String
    ): Response<ResponseBody>

    /**
     * When curp is null, Retrofit skips that part, so the form is sent without it.
     */
    @Multipart @POST("veridocid/send.php")
    suspend fun sendOccupation(
        @Part("user")   username : RequestBody,
        @Part("token")  token    : RequestBody,
        @Part("method") method   : RequestBody,
        @Part("curp")   curp     : RequestBody? = null,
        @Part("occupation") occupation: RequestBody,
    ): Response<ResponseSendImage>

    @Multipart @POST("veridocid/send.php")
    suspend fun sendPictures(
        @Part("user")       username : RequestBody,
        @Part("method")     method   : RequestBody,
        @Part("token")      token    : RequestBody,
        @Part               frontImg : MultipartBody.Part? = null,
        @Part                backImg : MultipartBody.Part? = null,
        @Part files                    : List<MultipartBody.Part>? = null
    ): Response<ResponseSendImage>

    /**
     * User and token go as URL query parameters, and the reply is parsed into
     * ResponseStatusRemote.
     */
    @GET("incode/status.php")
    suspend fun statusVerification(
        @Query("username")  user :String,
        @Query("token")     token:String
    ): Response<ResponseStatusRemote>
}
