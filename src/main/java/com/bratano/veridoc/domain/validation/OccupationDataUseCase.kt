/*
 * Sends a user's occupation as a use case. run forwards the four Params fields to
 * ValidationRepository and inspects the returned string before wrapping it. Content-based failures
 * and thrown exceptions both end up as a SignUpFailure on the Left.
 */
package com.bratano.veridoc.domain.validation

import com.bratano.veridoc.domain.BaseUseCase
import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure
import com.bratano.veridoc.domain.validation.repository.ValidationRepository

class OccupationDataUseCase(private val validationRepository: ValidationRepository) :
    BaseUseCase<String, OccupationDataUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, String> {
        return try {
            val response = validationRepository.sendOccupationData(
                params.username, params.token,
                params.occupation, params.curp
            )

            // A response that mentions "error", or is "false", is treated as a failure
            if(response.contains("error") || response == "false")
                // A bare Exception() has no message, so this failure keeps no trace of the
                // response text.
                Either.Left(SignUpFailure(Exception()))
            else
                Either.Right(response)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(SignUpFailure(e))
        }
    }

    /**
     * curp defaults to null, so callers may omit it, and null is then passed through to the
     * repository.
     */
    data class Params(
        val username: String, val token: String,
        val occupation: String, val curp: String? = null
    )

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)
}
