/*
 * Registers a user through the repository's facebookSingUp call and turns the outcome into an
 * Either. Null text parameters become empty strings before the call, except birthday, which passes
 * through as given. A response whose result is "ERROR" becomes a SignUpFailure, and so does any
 * exception thrown by the call.
 */
package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.repository.RegisterRepository

class SignUpFacebookUseCase(private val registerRepository: RegisterRepository) :
    BaseUseCase<ResponseModel, SignUpFacebookUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseModel> {
        return try {
            val response = registerRepository.facebookSingUp(
                params.firstName.orEmpty(),
                params.lastName.orEmpty(),
                params.email.orEmpty(),
                params.username.orEmpty(),
                params.version.orEmpty(),
                params.birthday,
                params.token.orEmpty(),
                params.userAgent
            )
            // Only the exact text "ERROR" counts as a failure; any other result returns the whole
            // response as Right.
            if (response.result == "ERROR") {
                val resultMsg = response.resultMsg
                // A ban message takes priority over err: when resultMsg contains "is banned.",
                // resultMsg becomes the failure's message. A null or other resultMsg falls back to
                // err.
                if (resultMsg != null && resultMsg.contains("is banned.")) {
                    Either.Left(SignUpFailure(Exception(response.resultMsg)))
                } else {
                    Either.Left(SignUpFailure(Exception(response.err)))
                }
            } else {
                Either.Right(response)
            }
        } catch (error: Exception) {
            Either.Left(SignUpFailure(error))
        }

    }

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)

    /**
     * Only userAgent is required; the other fields may be null. A null birthday is handed to the
     * repository as given, the others go as empty text.
     */
    data class Params(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val username: String?,
        val version: String?,
        val birthday: String?,
        val token: String?,
        val userAgent: String
    )
}
