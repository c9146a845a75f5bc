/*
 * Logs in with a username, password and challenge token through the repository, then turns the
 * reply's err code into an Either. An err of "0" gives Right with the whole response. Codes "48"
 * and "301" give a Left carrying text from resultMsg. Any other code gives a Left carrying result
 * instead. A thrown exception is printed and wrapped in the same SignUpFailure, so callers get a
 * Left rather than an exception.
 */
package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.repository.RegisterRepository

class LoginRecaptchaUseCase(
    private val registerRepository: RegisterRepository
) : BaseUseCase<ResponseModel, LoginRecaptchaUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseModel> =
        try {
            val response = registerRepository.loginRecaptcha(params.username, params.password, params.challengeToken)
            if(response.err == "48") {
                // The message to show is the part after the first ':' of resultMsg, or all of resultMsg if it has no ':'
                val msg = response.resultMsg?.split(":")?.getOrNull(1)?.trim() ?: response.resultMsg
                Either.Left(SignUpFailure(Exception(msg)))
            } else if(response.err == "301") {
                Either.Left(SignUpFailure(Exception(response.resultMsg)))
            } else if(response.err != "0") {
                Either.Left(SignUpFailure(Exception(response.result)))
            } else {
                Either.Right(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(SignUpFailure(e))
        }

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)

    data class Params(
        val username: String,
        val password: String,
        val challengeToken: String
    )
}
