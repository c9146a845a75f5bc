/*
 * Declares the suspend calls that the register data layer makes to the remote side: password and
 * recaptcha login, sign-up, user validation, Facebook auth, sign-up and linking, and tracking.
 */
package com.galridex.data.register

import com.galridex.data.register.model.FacebookAuthResponseData
import com.galridex.data.register.model.RegisterData
import com.galridex.data.register.model.ResponseDataModel
import com.galridex.data.register.model.ValidationUserResponseData

import okhttp3.ResponseBody

interface RegisterRemote {
    /**
     * Unlike the other calls, this returns the raw OkHttp body unparsed, so the caller reads it
     * and is responsible for closing it.
     */
    suspend fun login(username: String, password: String): ResponseBody

    suspend fun signUp(registerData: RegisterData): ResponseDataModel

    suspend fun validationUser(
        username: String,
        email: String,
        baseUrl: String
    ): ValidationUserResponseData

    suspend fun facebookAuth(user: String, token: String): FacebookAuthResponseData

    suspend fun facebookSingUp(
        firstName: String,
        lastName: String,
        email: String,
        username: String,
        version: String,
        birthday: String,
        token: String,
        userAgent: String
    ): ResponseDataModel

    /**
     * Returns nothing, and var2 is the only nullable argument, so only that field may be absent.
     */
    suspend fun sendTracking(
        member: String,
        channel: String,
        var1: String,
        var2: String?,
        tab: String,
        var8: String,
        var10: String,
        var6: String
    )

    suspend fun linkingFacebookAccount(fbUser: String, username: String, token: String, password: String): ResponseDataModel

    suspend fun loginRecaptcha(username: String, password: String, challengeToken: String): ResponseDataModel

}
