/*
 * Sends the given RegisterModel to the repository's signUp and wraps the outcome. A response whose
 * result equals "ERROR" becomes a SignUpFailure with err as its message, and any other response is
 * returned as Right.
 */
package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.repository.RegisterRepository

class SignUpUseCase(private val registerRepository: RegisterRepository) :
    BaseUseCase<ResponseModel, SignUpUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseModel> {
        return try {
            val response = registerRepository.signUp(params.userData)
            if (response.result == "ERROR") {
                Either.Left(SignUpFailure(Exception(response.err)))
            } else {
                Either.Right(response)
            }
        } catch (error: Exception) {
            // Any exception thrown by signUp becomes the failure's error as it is, and nothing is
            // printed.
            Either.Left(SignUpFailure(error))
        }
    }

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)

    data class Params(
        val userData: RegisterModel
    )
}
