package com.galridex.remote.validation

import com.galridex.data.verification.model.ResponseSendImageData
import com.galridex.data.verification.model.ResponseStatusData
import com.galridex.data.verification.repository.ValidationRemote
import com.galridex.remote.common.ApiCaliente
import com.galridex.remote.validation.mapper.mapToData
import com.galridex.remote.validation.model.ResponseSendImage
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class ValidationRemoteImpl(private val service: ApiCaliente) : ValidationRemote {

    /**
     * The upload shape depends on the nullable file arguments. Without idFront, arrayFiles is sent
     * as an indexed list. With idFront alone, only frontImg is sent, and with both, backImg is
     * added. idBack is ignored when idFront is null.
     */
    override suspend fun sendPictures(
        stateIndex: String?,
        username: String,
        method: String,
        token: String,
        idFront: File?,
        idBack: File?,
        arrayFiles : List<File>?
    ): ResponseSendImageData {

        // Plain strings become text/plain parts so they travel as ordinary fields in the same
        // multipart request as the images.
        val userRequest = username.toRequestBody("text/plain".toMediaTypeOrNull())
        val methodRequest = method.toRequestBody("text/plain".toMediaTypeOrNull())
        val tokenRequest = token.toRequestBody("text/plain".toMediaTypeOrNull())

        val sendCall : Response<ResponseSendImage>

        // This branch requires arrayFiles to be non-null, because the !! below throws on a null
        // list.
        if(idFront == null){
            var mutableList : MutableList<MultipartBody.Part>  = mutableListOf()
            arrayFiles!!.forEachIndexed { index, file ->
                val frontImgRequestBodyArr = file.asRequestBody("image/*".toMediaTypeOrNull())
                // Field names carry the list position, so three files go out as files[0], files[1]
                // and files[2], each under its own file name.
                mutableList.add( MultipartBody.Part.createFormData("files[${index}]", file.name, frontImgRequestBodyArr))
            }

            sendCall = service.sendPictures(
                stateIndex = stateIndex,
                username = userRequest,
                method = methodRequest,
                token = tokenRequest,
                files = mutableList?.toList()
            )

        }else{

            val frontImgRequestBody = idFront.asRequestBody("image/*".toMediaTypeOrNull())
            val frontImg = MultipartBody.Part.createFormData("frontImg", idFront.name, frontImgRequestBody)

            if (idBack == null) {
                sendCall = service.sendPictures(
                    stateIndex = stateIndex,
                    username = userRequest,
                    method = methodRequest,
                    token = tokenRequest,
                    frontImg = frontImg,
                )
            }
            else {
                val backImgRequestBody = idBack.asRequestBody("image/*".toMediaTypeOrNull())
                val backImg = MultipartBody.Part.createFormData("backImg", idBack.name, backImgRequestBody)

                sendCall = service.sendPictures(
                    stateIndex = stateIndex,
                    username = userRequest,
                    method = methodRequest,
                    token = tokenRequest,
                    frontImg = frontImg,
                    backImg = backImg,
                )
            }
        }

        // A 413 status becomes an unsuccessful result with id "413" and text "files_limit",
        // without reading the body. For any other code the fields come from the body and are null
        // when Retrofit returns no body, as it does for unsuccessful responses.
        return if(sendCall.code() == 413) ResponseSendImageData(false,"413", "files_limit") else ResponseSendImageData(sendCall.body()?.success,sendCall.body()?.id,sendCall.body()?.text)
    }

    override suspend fun sendOccupationData(stateIndex: String?, username: String, token: String, occupation: String, occupationExtra: String?): String {

        val userRequest = username.toRequestBody("text/plain".toMediaTypeOrNull())
        val tokenRequest = token.toRequestBody("text/plain".toMediaTypeOrNull())
        val occupationRequest = occupation.toRequestBody("text/plain".toMediaTypeOrNull())
        // The method field is always "extra" here, whereas sendPictures takes it from the caller.
        val methodRequest = "extra".toRequestBody("text/plain".toMediaTypeOrNull())
        var occupationExtraRequest: RequestBody? = null

        // The extra part is built only when occupationExtra is present, so null reaches the
        // service otherwise.
        occupationExtra?.let {
            occupationExtraRequest = occupationExtra.toRequestBody("text/plain".toMediaTypeOrNull())
        }

        val sendCall = service.sendOccupation(
            stateIndex = stateIndex,
            username = userRequest,
            method = methodRequest,
            token = tokenRequest,
            occupationExtra = occupationExtraRequest,
            occupation = occupationRequest
        )

        // Requires a response body, and the result is its success field rendered as text.
        return sendCall.body()!!.success.toString()
    }

    override suspend fun statusVerification(stateIndex: String?, user: String, token: String): ResponseStatusData {

        val statusCall = service.statusVerification(stateIndex, user, token)
        return statusCall.body()!!.mapToData()
    }
}
