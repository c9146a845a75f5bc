/*
 * Passes username and password to the repository's login call and returns the raw response body as
 * Right without inspecting it. Any exception is printed and returned as a Left SignUpFailure, so
 * whatever the body says is left for the caller to interpret.
 */
package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.repository.RegisterRepository
import okhttp3.ResponseBody

class LoginUseCase(
    private val registerRepository: RegisterRepository
) : BaseUseCase<ResponseBody, LoginUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseBody> =
        try {
            val response = registerRepository.login(params.username, params.password)
            Either.Right(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(SignUpFailure(e))
        }

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)

    data class Params(
        val username: String,
        val password: String
    )
}
