/*
 * Links a Facebook account to a username by calling the repository and mapping its reply into
 * Either. An ERROR result or a thrown exception becomes a SignUpFailure on the left, and any other
 * reply passes through unchanged on the right.
 */
package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.model.ResponseModel
import com.galridex.domain.register.repository.RegisterRepository

class LinkingFacebookUseCase (private val registerRepository: RegisterRepository) : BaseUseCase<ResponseModel, LinkingFacebookUseCase.Params>() {
    data class Params(val fbUser :String, val username: String, val token : String, val password: String)

    data class SignUpFailure(val error: Exception) :
            Failure.FeatureFailure(error)

    override suspend fun run(params: Params): Either<Failure, ResponseModel> {
        return try {
            var request = registerRepository.linkingFacebookAccount(params.fbUser, params.username, params.token, params.password)
            // Only the exact text "ERROR" counts as failure; the err text becomes the exception
            // message and may be null.
            if (request.result == "ERROR")
                Either.Left(SignUpFailure(Exception(request.err)))
            else
                Either.Right(request)
        } catch (e: Exception)
        {
            Either.Left(SignUpFailure(e))
        }

    }
}
