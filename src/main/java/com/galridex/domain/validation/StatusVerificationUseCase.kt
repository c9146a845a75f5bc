/*
 * Asks the validation repository for a verification status using the base URL, user and token in
 * Params, and wraps the outcome in an Either: the repository's result as Right, or any thrown
 * Exception as Left.
 */
package com.galridex.domain.validation

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.validation.model.ResponseStatusModel
import com.galridex.domain.validation.repository.ValidationRepository

class StatusVerificationUseCase constructor(
    private val validationRepository: ValidationRepository
) : BaseUseCase<ResponseStatusModel, StatusVerificationUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseStatusModel> {
        try {
            val resultOTP = validationRepository.statusVerification(
                baseUrl = params.BaseUrl,
                user = params.user,
                token = params.token,
            )
            return Either.Right(resultOTP)
        } catch (error: Exception) {
            error.printStackTrace()
            // Every Exception, whatever its cause, becomes the same SignUpFailure, after printing
            // its stack trace; the original exception stays in error.
            return Either.Left(SignUpFailure(error))
        }
    }

    data class Params(
        val BaseUrl: String,
        val user: String,
        val token: String
    )

    data class SignUpFailure constructor(val error: Exception) :
        Failure.FeatureFailure(error)
}
