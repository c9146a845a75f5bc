/*
 * Asks the validation repository for the status belonging to a user and token, and returns it as
 * Either.Right, or as Either.Left when the call throws.
 */
package com.bratano.veridoc.domain.validation

import com.bratano.veridoc.domain.BaseUseCase
import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure
import com.bratano.veridoc.domain.validation.model.ResponseStatusModel
import com.bratano.veridoc.domain.validation.repository.ValidationRepository

class StatusVerificationUseCase(private val validationRepository: ValidationRepository) :
    BaseUseCase<ResponseStatusModel, StatusVerificationUseCase.Params>() {

    data class Params(val user: String, val token: String)

    override suspend fun run(params: Params): Either<Failure, ResponseStatusModel> {
        return try {
            Either.Right(
                validationRepository.statusVerification(params.user, params.token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Every caught Exception, whatever its source, becomes a SignUpFailure that keeps the
            // original exception, so callers receive the cause as a value instead of a thrown
            // error.
            Either.Left(SignUpFailure(e))
        }
    }

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)
}
