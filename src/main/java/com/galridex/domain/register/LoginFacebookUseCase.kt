/*
 * Authenticates a Facebook user by username and token through the repository and turns the reply
 * into Either. ERROR results and thrown exceptions become a SignUpFailure, and other replies are
 * returned as they are.
 */
package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.model.FacebookAuthResponseModel
import com.galridex.domain.register.repository.RegisterRepository

class LoginFacebookUseCase (private val registerRepository: RegisterRepository) : BaseUseCase<FacebookAuthResponseModel, LoginFacebookUseCase.Params>() {
    /**
     * token is nullable; a null token is passed to facebookAuth as empty text.
     */
    data class Params(val username: String, val token : String?)

    data class SignUpFailure(val error: Exception) :
        Failure.FeatureFailure(error)

    override suspend fun run(params: Params): Either<Failure, FacebookAuthResponseModel> {
        return try {
            var request = registerRepository.facebookAuth(params.username, params.token.orEmpty())
            if (request.result == "ERROR")
                // When resultMsg contains "from banned", it becomes the failure message; any other
                // ERROR, including one with a null resultMsg, uses the error field.
                if(request.resultMsg?.contains("from banned") == true)
                    Either.Left(SignUpFailure(Exception(request.resultMsg)))
                else
                    Either.Left(SignUpFailure(Exception(request.error)))
            else
                Either.Right(request)
        } catch (e: Exception)
        {
            // Exceptions from the repository are wrapped here, so run returns Left for them
            // instead of throwing.
            Either.Left(SignUpFailure(e))
        }
    }
}
