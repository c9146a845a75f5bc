/*
 * Uploads identity pictures as a use case. run forwards the user, method, token, front and back
 * images and the extra file list to ValidationRepository.sendPictures. The parsed
 * ResponseSendImageModel comes back on the Right; any exception is printed and returned as a
 * SignUpFailure on the Left.
 */
package com.bratano.veridoc.domain.validation

import com.bratano.veridoc.domain.BaseUseCase
import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure
import com.bratano.veridoc.domain.validation.model.ResponseSendImageModel
import com.bratano.veridoc.domain.validation.repository.ValidationRepository
import java.io.File

class SendPicturesUseCase(private val validationRepository: ValidationRepository) :
    BaseUseCase<ResponseSendImageModel, SendPicturesUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, ResponseSendImageModel> {
        return try {
            val sendPicturesResponse = validationRepository.sendPictures(
                params.username, params.method, params.token,
                params.frontImg, params.backImg, params.files
            )

            // The model is returned without checking its contents, so any failure it reports must
            // be handled by the caller.
            Either.Right(sendPicturesResponse)

        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(SignUpFailure(e))
        }
    }

    /**
     * Only backImg has a default; frontImg and files are nullable but must still be named or
     * passed explicitly, even when null.
     */
    data class Params(
        val username: String,
        val method: String,
        val token: String,
        val frontImg: File?,
        val backImg: File? = null,
        val files: List<File>?
    )

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)
}
