/*
 * Uploads front and back images and an optional list of files through ValidationRepository. The
 * returned ResponseSendImageModel is wrapped in Either.Right. Any Exception thrown during the
 * upload is printed and returned as a SignUpFailure in Either.Left.
 */
package com.galridex.domain.validation

import com.galridex.domain.BaseUseCase
import com.galridex.domain.Either
import com.galridex.domain.Failure
import com.galridex.domain.validation.model.ResponseSendImageModel
import com.galridex.domain.validation.repository.ValidationRepository

import java.io.File

class SendPicturesUseCase constructor(private val validationRepository: ValidationRepository) : BaseUseCase<ResponseSendImageModel, SendPicturesUseCase.Params>() {


    override suspend fun run(params: Params) = try {
        val response = validationRepository.sendPictures(
            apikey = params.BaseUrl,
            customerid = params.username,
            method = params.method,
            token = params.token,
            frontImg = params.frontImg,
            backImg = params.backImg,
            files = params.files
        )

       // The response content is not inspected here, unlike in OccupationDataUseCase, so whatever
       // the repository returns counts as success.
       Either.Right(response)
    } catch (exception: Exception) {

        exception.printStackTrace()
        Either.Left(SignUpFailure(exception))
    }


    /**
     * frontImg and files are nullable but have no default, so callers must pass them explicitly,
     * even as null. Only backImg defaults to null.
     */
    data class Params(
        val BaseUrl: String,
        val username: String,
        val method: String,
        val token: String,
        val frontImg: File?,
        val backImg: File? = null,
        val files:  List<File>?
    )

    data class SignUpFailure(val error: Exception) : Failure.FeatureFailure(error)


}
