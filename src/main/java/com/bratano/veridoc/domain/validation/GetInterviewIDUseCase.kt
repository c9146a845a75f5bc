/*
 * Fetches an interview ID as a use case. run passes the user, flow and token from Params to
 * ValidationRepository and returns the raw ResponseBody as Right. Any thrown exception is printed
 * and returned as Left in a SignUpFailure.
 */
package com.bratano.veridoc.domain.validation

import com.bratano.veridoc.domain.BaseUseCase
import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure
import com.bratano.veridoc.domain.validation.repository.ValidationRepository
import okhttp3.ResponseBody

class GetInterviewIDUseCase(private val validationRepository: ValidationRepository) :
    BaseUseCase<ResponseBody, GetInterviewIDUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseBody> {
        return try {
            // The body is handed back unread, so the caller must read and close it.
            Either.Right(validationRepository.getInterviewIDUseCase(params.user, params.flow, params.token))
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(SignUpFailure(e))
        }
    }

    data class Params(val user: String, val flow: String,val token: String)

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)
}
