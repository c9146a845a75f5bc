package com.galridex.remote.forgotPassword

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The forgot-password service: each reply with a body, whatever its status, reaches the callback as
 * Success; a transport failure reaches it as Failure.
 */
class ForgotRepository : Repository {

    private val service = ApiClient.getRetrofitInstance().create(Static::class.java)

    override fun searchUser(user: String, callback: (result) -> Unit) =
        service.searchUser(username = user).enqueue(ForgotCallback(callback))

    override fun requestPinEmail(username: String, callback: (result) -> Unit) =
        service.requestPinEmail(username = username).enqueue(ForgotCallback(callback))

    override fun requestPinSMS(username: String, callback: (result) -> Unit) =
        service.requestPinSMS(username = username).enqueue(ForgotCallback(callback))

    override fun sendPin(username: String, pin: String, callback: (result) -> Unit) =
        service.sendPIN(username = username, pin = pin).enqueue(ForgotCallback(callback))

    override fun changePassword(pin: String, request_id: String, password: String, callback: (result) -> Unit) =
        service.changePassword(pin = pin, request_id = request_id, password = password).enqueue(ForgotCallback(callback))
}

internal class ForgotCallback(private val callback: (result) -> Unit) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        (response.body() ?: response.errorBody())?.let { callback(result.Success(it)) }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) = callback(result.Failure)
}
