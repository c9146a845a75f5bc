/*
 * Converts plain arguments into multipart request parts, sends them through the injected
 * ApiCaliente service, and turns the Retrofit responses into data-layer results. sendPictures
 * picks one of three upload shapes based on which image arguments are null. The other methods each
 * make one service call and unwrap its body, throwing when the body is absent. The class keeps no
 * state beyond the service, so its methods do not depend on each other or on call order.
 */
package com.bratano.veridoc.remote.validation

import com.bratano.veridoc.data.model.ResponseSendImageData
import com.bratano.veridoc.data.model.ResponseStatusData
import com.bratano.veridoc.data.repository.ValidationRemote
import com.bratano.veridoc.remote.ApiCaliente
import com.bratano.veridoc.remote.validation.mapper.mapToData
import com.bratano.veridoc.remote.validation.model.ResponseSendImage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

class ValidationRemoteImpl(private val service: ApiCaliente) : ValidationRemote {

    override suspend fun sendPictures(
        username: String,
        method: String,
        token: String,
        frontImg: File?,
        backImg: File?,
        files: List<File>?
    ): ResponseSendImageData {

        // Each text field becomes a text/plain part so it can travel in the same multipart request
        // as the image parts.
        val usernameRB = username.toRequestBody("text/plain".toMediaTypeOrNull())
        val methodRB = method.toRequestBody("text/plain".toMediaTypeOrNull())
        val tokenRB = token.toRequestBody("text/plain".toMediaTypeOrNull())
        val response : Response<ResponseSendImage>

        // A null frontImg selects the list upload, and backImg is then ignored. In that case files
        // must be non-null, or the !! below throws NullPointerException.
        if(frontImg == null){

            var count = 0
            val imagesList = mutableListOf<MultipartBody.Part>()
            for (file in files!!) {
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                // Parts are named by position in the list: three files give files[0], files[1] and
                // files[2], in list order.
                val filePart =
                    MultipartBody.Part.createFormData("files[$count]", file.name, requestFile)
                imagesList.add(filePart)
                count++
            }

            val imagesToSend = imagesList.toList()

            response = service.sendPictures(
                usernameRB,
                methodRB,
                tokenRB,
                files = imagesToSend
            )

        } else {
            val frontImgRequestFile = frontImg.asRequestBody("image/*".toMediaTypeOrNull())
            val frontImgPart = MultipartBody.Part.createFormData("frontImg", frontImg.name, frontImgRequestFile)

            // With a front image present, a null backImg sends the front part alone; otherwise
            // both parts go in one request.
            if (backImg == null){
                 response = service.sendPictures(
                    usernameRB,
                    methodRB,
                    tokenRB,
                    frontImgPart
                )
            } else {
                val backImgRequestFile = backImg.asRequestBody("image/*".toMediaTypeOrNull())
                val backImgPart = MultipartBody.Part.createFormData("backImg", backImg.name, backImgRequestFile)

                 response = service.sendPictures(
                    usernameRB,
                    methodRB,
                    tokenRB,
                    frontImgPart,
                    backImgPart
                )
            }
        }


        // HTTP 413 (payload too large) yields a fixed failure result without reading the body. For
        // any other code the three fields come from the body, and each is null when the body is
        // missing.
        return if (response.code() == 413) {
            ResponseSendImageData(false, "413", "files_limit")
        } else {
            ResponseSendImageData(response.body()?.success, response.body()?.id, response.body()?.text)
        }
    }

    override suspend fun sendOccupationData(username: String, token: String, occupation: String, curp: String?): String {
        val user = username.toRequestBody("text/plain".toMediaTypeOrNull())
        val tokenRB = token.toRequestBody("text/plain".toMediaTypeOrNull())
        val occupationRB = occupation.toRequestBody("text/plain".toMediaTypeOrNull())
        // The type part is always the constant "extra". curpRB stays null when no curp is given.
        val type = "extra".toRequestBody("text/plain".toMediaTypeOrNull())
        val curpRB = curp?.toRequestBody("text/plain".toMediaTypeOrNull())

        val response = service.sendOccupation(user, tokenRB, type, curpRB, occupationRB)

        // This throws NullPointerException when the response has no body. A null success flag is
        // returned as the text "null".
        return response.body()!!.success.toString()
    }

    override suspend fun statusVerification(user: String, token: String): ResponseStatusData {
        val response = service.statusVerification(user, token)
        // This throws when the body is null; otherwise the body is converted with mapToData from
        // the mapper file.
        return response.body()!!.mapToData()
    }

    override suspend fun getInterviewID(
        user: String,
        flow: String,
        token: String
    ): ResponseBody {
        val response = service.getInterviewID(user, flow, token)
        // The raw OkHttp ResponseBody is returned unparsed, so the caller must read or close it to
        // release the connection.
        return response.body()!!
    }
}
