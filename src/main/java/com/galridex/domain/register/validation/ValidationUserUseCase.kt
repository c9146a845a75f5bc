/*
 * Wraps the repository's user validation in a use case that reports success or failure as an
 * Either instead of throwing.
 */
package com.galridex.domain.register.validation

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.repository.RegisterRepository
import com.galridex.domain.register.validation.model.ValidationUserResponseModel

class ValidationUserUseCase(private val registerRepository: RegisterRepository) :
        BaseUseCase<ValidationUserResponseModel, ValidationUserUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ValidationUserResponseModel> {
        return try {
            // All three parameters pass through unchanged, nulls included.
            val result = registerRepository.validationUser(params.username, params.email, params.baseUrl)
            return Either.Right(result)
        } catch (e: Exception) {
            // Any Exception from the repository becomes a Left holding SignUpFailure, so callers
            // branch on the Either rather than catching it.
            Either.Left(SignUpFailure(e))
        }
    }

    data class Params(
        val username: String?,
        val email: String?,
        val baseUrl: String?
    )

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)
}
