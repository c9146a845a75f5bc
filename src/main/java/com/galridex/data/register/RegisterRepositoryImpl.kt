/*
 * Adapts the remote register calls to the domain RegisterRepository by passing arguments through
 * and turning each remote result into a domain model. Nullable domain inputs are collapsed to
 * empty strings with orEmpty before the call, so the remote side never gets null for them. Most
 * results go through the shared map extensions. Validation instead builds its model by hand, login
 * hands back the raw body, and tracking returns nothing.
 */
package com.galridex.data.register

import com.galridex.data.mapper.map
import com.galridex.domain.register.RegisterModel
import com.galridex.domain.register.model.FacebookAuthResponseModel
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.model.TrackerModel
import com.galridex.domain.register.repository.RegisterRepository
import com.galridex.domain.register.validation.model.ValidationUserResponseModel

class RegisterRepositoryImpl(private val remote: RegisterRemote) : RegisterRepository {

    override suspend fun login(username: String, password: String) =
        remote.login(username, password)

    /**
     * Each null argument reaches the remote as an empty string, so an absent username and a blank
     * one look the same to it.
     */
    override suspend fun validationUser(username: String?, email: String?, baseUrl: String?): ValidationUserResponseModel =
        remote.validationUser(username.orEmpty(), email.orEmpty(), baseUrl.orEmpty()).run {
            ValidationUserResponseModel(emailValid, emailInUse, usernameInUse)
        }

    override suspend fun facebookAuth(user: String, token: String): FacebookAuthResponseModel =
        remote.facebookAuth(user, token).map()

    override suspend fun facebookSingUp(
        firstName: String,
        lastName: String,
        email: String,
        username: String,
        version: String,
        birthday: String?,
        token: String,
        userAgent: String
    ): ResponseModel =
        remote.facebookSingUp(firstName, lastName, email, username, version, birthday.orEmpty(), token, userAgent)
            .map()

    override suspend fun sendTracking(trackerModel: TrackerModel) {
        // The TrackerModel fields are passed positionally, so this order must match the remote
        // parameter order.
        remote.sendTracking(
            trackerModel.member,
            trackerModel.channel,
            trackerModel.var1,
            trackerModel.var2,
            trackerModel.tab,
            trackerModel.var8,
            trackerModel.var10,
            trackerModel.var6
        )
    }

    override suspend fun linkingFacebookAccount(
        fbUser: String,
        username: String,
        token: String,
        password: String
    ): ResponseModel {
        return remote.linkingFacebookAccount(fbUser, username, token, password).map()
    }

    override suspend fun loginRecaptcha(
        username: String,
        password: String,
        challengeToken: String
    ): ResponseModel {
        return remote.loginRecaptcha(username, password, challengeToken).map()
    }

    /**
     * The domain request is mapped to the remote RegisterData before the call, and the reply is
     * mapped back afterward.
     */
    override suspend fun signUp(request: RegisterModel) =
        remote.signUp(request.map()).map()
}
