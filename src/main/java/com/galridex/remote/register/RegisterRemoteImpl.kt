/*
 * Forwards login, sign-up, Facebook, user-validation and tracking requests to four injected
 * service interfaces and converts each reply for the data layer. Each method makes one call and
 * reads its body; most apply the imported map extension to turn transport models into data models.
 * Every method except validationUser asserts the body with !!, so a reply without a body surfaces
 * as a NullPointerException to the caller. The class holds no state of its own, so calls can run
 * in any order.
 */
package com.galridex.remote.register

import com.galridex.data.register.RegisterRemote
import com.galridex.data.register.model.FacebookAuthResponseData
import com.galridex.data.register.model.RegisterData
import com.galridex.data.register.model.ResponseDataModel
import com.galridex.data.register.model.ValidationUserResponseData
import com.galridex.remote.common.ApiCaliente
import com.galridex.remote.common.ApiCalienteLogin
import com.galridex.remote.common.ApiCalienteTracker
import com.galridex.remote.common.ApiFacebookCaliente
import com.galridex.remote.register.mapper.map
import okhttp3.ResponseBody

class RegisterRemoteImpl(
    private val service: ApiCaliente,
    private val serviceFb: ApiFacebookCaliente,
    private val serviceTracker: ApiCalienteTracker,
    private val serviceNewLogin: ApiCalienteLogin,

    ) : RegisterRemote {


    /**
     * Returns the raw ResponseBody without mapping, leaving parsing to the caller, unlike
     * loginRecaptcha, which maps its body.
     */
    override suspend fun login(username: String, password: String): ResponseBody {
        val response = serviceNewLogin.login(username = username, password = password)
        response.headers()
        return response.body()!!
    }

    override suspend fun loginRecaptcha(username: String, password: String, challengeToken: String): ResponseDataModel {
        val response = serviceNewLogin.loginRecaptcha(username = username, password = password, challengeToken = challengeToken)
        response.headers()
        return response.body()!!.map()
    }

    override suspend fun facebookAuth(user: String, token: String): FacebookAuthResponseData {
        return serviceFb.facebookAuth(user = user, token = token).body()!!.map()
    }
    override suspend fun validationUser(
        username: String,
        email: String,
        baseUrl: String
    ): ValidationUserResponseData {
        // The body is read without an assertion here, so a missing body yields a result whose
        // three fields are all null rather than an exception.
        val response =
            service.validateUserOrEmail(
                baseUrl,
                user = username,
                email = email
            ).body()

        return ValidationUserResponseData(
            emailValid = response?.emailValid,
            emailInUse = response?.emailInUse,
            usernameInUse = response?.usernameInUse

        )
    }

    /**
     * Every argument is passed through by name unchanged, including the user agent, and the mapped
     * body becomes the result.
     */
    override suspend fun facebookSingUp(
        firstName: String,
        lastName: String,
        email: String,
        username: String,
        version: String,
        birthday: String,
        token: String,
        userAgent: String
    ): ResponseDataModel {
        return serviceFb.facebookRegister(
            firstName = firstName,
            lastName = lastName,
            email = email,
            username = username,
            version = version,
            birthday = birthday,
            token = token,
            userAgent = userAgent,
        ).body()!!.map()
    }

    override suspend fun sendTracking(
        member: String,
        channel: String,
        var1: String,
        var2: String?,
        tab: String,
        var8: String,
        var10: String,
        var6: String
    ) {
        // The body is asserted but discarded, so the call succeeds only when a body is present;
        // var2 may be null and is forwarded as is.
        serviceTracker.sendTracking(
            member,
            channel,
            var1,
            var2,
            tab,
            var8,
            var10,
            var6,
        ).body()!!
    }
    override suspend fun linkingFacebookAccount(
        fbUser: String,
        username: String,
        token: String,
        password: String
    ): ResponseDataModel {
        return serviceFb.linkingFacebookAccount(
            fbUser,
            username,
            token,
            password
        ).body()!!.map()
    }

    override suspend fun signUp(registerData: RegisterData): ResponseDataModel {
        with(registerData) {
            // Fields come from registerData through the with scope; birthDate is sent as birthday,
            // and a null coupon is sent as an empty string, while every other field goes through
            // unchanged.
            return service.signUp(
                action = action,
                birthday = birthDate,
                cellphone = cellphone,
                clientPlatform = clientPlatform,
                clientType = clientType,
                coupon = coupon.orEmpty(),
                deliveryPlatform = deliveryPlatform,
                deviceType = deviceType,
                email = email,
                firstName = firstName,
                lastName = lastName,
                password = password,
                phone = phone,
                promotions = promotions,
                username = username,
                userAgent = userAgent
            ).body()!!.map()
        }
    }
}
