/*
 * Declares the suspend operations that the register use cases call for sign-up, Facebook
 * authentication and account linking, login, user validation and tracking. Callers must invoke
 * them from a coroutine.
 */
package com.galridex.domain.register.repository

import com.galridex.domain.register.RegisterModel
import com.galridex.domain.register.model.FacebookAuthResponseModel
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.model.TrackerModel
import com.galridex.domain.register.validation.model.ValidationUserResponseModel
import okhttp3.ResponseBody

interface RegisterRepository {
    suspend fun signUp(request: RegisterModel): ResponseModel
    suspend fun facebookAuth(user:String,token :String):FacebookAuthResponseModel
    /**
     * Birthday is the only nullable argument of this call.
     */
    suspend fun facebookSingUp(firstName:String,  lastName:String, email:String, username:String, version:String, birthday : String? , token:String, userAgent:String): ResponseModel
    suspend fun linkingFacebookAccount(fbUser:String, username:String, token:String, password:String): ResponseModel
    /**
     * Unlike the other calls, plain login returns the raw okhttp3 ResponseBody, so parsing it is
     * left to the caller.
     */
    suspend fun login(username: String, password: String): ResponseBody
    suspend fun loginRecaptcha(username: String, password: String,challengeToken:String): ResponseModel
    suspend fun validationUser(username: String?, email: String?, baseUrl: String?): ValidationUserResponseModel
    suspend fun sendTracking(trackerModel: TrackerModel)
}
