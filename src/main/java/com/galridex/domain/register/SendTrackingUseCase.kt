package com.galridex.domain.register

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.register.model.TrackerModel
import com.galridex.domain.register.repository.RegisterRepository

class SendTrackingUseCase(private val registerRepository: RegisterRepository) :
    BaseUseCase<Any, SendTrackingUseCase.Params>() {

    /**
     * Returns the repository's result unchanged; only an exception thrown by sendTracking becomes
     * a SignUpFailure, after its stack trace is printed.
     */
    override suspend fun run(params: Params): Either<Failure, Any> {
        return try {
            registerRepository.sendTracking(params.trackerModel)
        } catch (error: Exception) {
            error.printStackTrace()
            Either.Left(SignUpFailure(error))
        }
    }

    data class SignUpFailure(override val error: Exception) : Failure.FeatureFailure(error)

    data class Params(
        val trackerModel: TrackerModel
    )
}
