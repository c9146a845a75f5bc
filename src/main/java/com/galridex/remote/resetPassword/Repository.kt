/*
 * Declares a callback-based contract for the password-reset flow, where each operation reports its
 * outcome asynchronously through a result callback instead of returning it.
 */
package com.galridex.remote.resetPassword

import com.galridex.remote.forgotPassword.result

interface Repository {
    fun temporaryAuthentication(username: String, callback: (result) -> Unit)
    fun ValidateLoginSession(username: String, token: String, oldPassword: String, newPassword: String, callback: (result) -> Unit)
    fun ResetPassword(username: String, token: String, password: String, new_password: String, callback: (result) -> Unit)
}
