/*
 * Retrofit endpoints for password recovery. Every endpoint is a GET request that sends all its
 * values in the query string and returns the raw body. Two services are used, forgot-password/v2
 * and pgtools/forgotPassword/ws.php, and each picks its action through the method parameter.
 */
package com.galridex.remote.forgotPassword

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface Static {

    /**
     * method has a default and comes first, so callers must pass the other arguments by name, for
     * example searchUser(username = "user1").
     */
    @GET("forgot-password/v2/")
    fun searchUser(@Query("method") method: String = "request", @Query("username") username : String): Call<ResponseBody>

    @GET("pgtools/forgotPassword/ws.php")
    fun requestPinEmail(@Query("method") method : String = "requestPIN", @Query("username") username : String, @Query("sendType") sendType : String = "email"): Call<ResponseBody>

    @GET("pgtools/forgotPassword/ws.php")
    fun requestPinSMS(@Query("method") method : String = "requestPIN", @Query("username") username : String, @Query("sendType") sendType : String = "sms"):Call<ResponseBody>

    @GET("pgtools/forgotPassword/ws.php")
    fun sendPIN(@Query("method") method : String = "validatePIN", @Query("username") username : String, @Query("pin") pin : String):Call<ResponseBody>

    @GET("pgtools/forgotPassword/ws.php")
    fun setNewPassword(@Query("method") method : String = "changePassword", @Query("username") username : String, @Query("pin") pin : String, @Query("newPassword") newPassword : String):Call<ResponseBody>

    /**
     * Unlike setNewPassword, this identifies the request by request_id rather than by username.
     */
    @GET("forgot-password/v2/")
    fun changePassword(@Query("method") method: String = "change", @Query("pin") pin: String, @Query("request_id") request_id : String, @Query("password") password : String): Call<ResponseBody>
}
