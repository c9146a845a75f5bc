/*
 * Sends a user's occupation, plus an optional curp, through ValidationRepository and turns the
 * outcome into an Either. Success carries the raw response string. A response signalling failure,
 * or a thrown exception, becomes a SignUpFailure.
 */
package com.galridex.domain.validation

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.validation.repository.ValidationRepository

class OccupationDataUseCase constructor(private val validationRepository: ValidationRepository) : BaseUseCase<String, OccupationDataUseCase.Params>() {


    override suspend fun run(params: Params) = try {
        val response = validationRepository.sendOccupationData(
            params.BaseUrl,
            params.username,
            params.token,
            params.occupation,
            params.curp
        )
        // Any response containing "error" (case-sensitive, anywhere in the text), or "false",
        // counts as a failure even when the call itself succeeded.
        if (response.contains("error") || response == "false") {
            // A fresh Exception with no message is wrapped here, so this case carries no detail
            // about what the server returned.
            Either.Left(SignUpFailure(Exception()))
        } else {
            Either.Right(response)
        }

    } catch (exception: Exception) {

        exception.printStackTrace()
        // Every Exception raised during the call ends up here, so run returns a Left for these
        // instead of throwing them.
        Either.Left(SignUpFailure(exception))
    }


    data class Params(
        val BaseUrl: String,
        val username: String,
        val token: String,
        val occupation: String,
        val curp:String? = null
    )

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)


}
