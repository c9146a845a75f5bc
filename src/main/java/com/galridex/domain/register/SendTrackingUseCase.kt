package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.model.TrackerModel
import com.galridex.domain.register.repository.RegisterRepository

class SendTrackingUseCase(private val registerRepository: RegisterRepository) :
    BaseUseCase<Any, SendTrackingUseCase.Params>() {

    /**
     * Returns Right once the tracking call completes; only an exception thrown by sendTracking
     * becomes a SignUpFailure, after its stack trace is printed.
     */
    override suspend fun run(params: Params): Either<Failure, Any> {
        return try {
            Either.Right(registerRepository.sendTracking(params.trackerModel))
        } catch (error: Exception) {
            error.printStackTrace()
            Either.Left(SignUpFailure(error))
        }
    }

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)

    data class Params(
        val trackerModel: TrackerModel
    )
}
