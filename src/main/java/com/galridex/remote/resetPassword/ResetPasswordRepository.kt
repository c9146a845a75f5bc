package com.galridex.remote.resetPassword

import com.galridex.remote.forgotPassword.ForgotCallback
import com.galridex.remote.forgotPassword.result
import com.galridex.remote.login.LoginClient

/**
 * Temporary token and session validation go to the login host with the app's headers; the password
 * change goes to the services host (ResetApiClient).
 */
class ResetPasswordRepository(private val userAgent: String, private val calienteApp: String) : Repository {

    private fun login() = LoginClient.getInstanceLogin(userAgent, calienteApp).create(static_::class.java)

    override fun temporaryAuthentication(user: String, callback: (result) -> Unit) =
        login().temporaryAuthentication(user).enqueue(ForgotCallback(callback))

    override fun ValidateLoginSession(username: String, token: String, actualPassword: String, newPassword: String, callback: (result) -> Unit) =
        login().validateLoginSession(username, token, newPassword, actualPassword).enqueue(ForgotCallback(callback))

    override fun ResetPassword(username: String, token: String, actualPsw: String, newPsw: String, callback: (result) -> Unit) =
        ResetApiClient.getRetrofitInstance().create(static_::class.java)
            .resetPassword(username, token, actualPsw, newPsw).enqueue(ForgotCallback(callback))
}
