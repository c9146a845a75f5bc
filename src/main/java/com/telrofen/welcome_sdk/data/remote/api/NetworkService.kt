package com.telrofen.welcome_sdk.data.remote.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The coroutine form of the onboarding API that CoroutinesRemoteDataSource and the document flows
 * call; the answers are raw bodies that the beans' mappers parse.
 */
interface NetworkService {

    @POST("onboarding/start")
    suspend fun startOnboarding(@Body body: RequestBody): ResponseBody

    @GET("onboarding/documents/upload-url")
    suspend fun getUploadUrl(@Header(SmileToOnboardService.TOKEN) token: String): ResponseBody

    @POST("onboarding/documents/upload-url")
    suspend fun generateDocumentUploadUrl(
        @Query("documentType") documentType: String,
        @Header(SmileToOnboardService.TOKEN) token: String
    ): ResponseBody

    @GET("onboarding/documents/unsigned")
    suspend fun getUnsignedDocuments(@Header(SmileToOnboardService.TOKEN) token: String): ResponseBody

    @GET("onboarding/documents/signed")
    suspend fun getSignedDocuments(@Header(SmileToOnboardService.TOKEN) token: String): ResponseBody

    @POST("onboarding/documents/sign")
    suspend fun signDocument(@Header(SmileToOnboardService.TOKEN) token: String, @Body body: RequestBody): ResponseBody
}
