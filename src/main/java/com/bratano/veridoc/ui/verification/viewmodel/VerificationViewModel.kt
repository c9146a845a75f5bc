package com.bratano.veridoc.ui.verification.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.veridoc.cleanOldBaseUrl
import com.bratano.veridoc.data.ValidationRepositoryImpl
import com.bratano.veridoc.domain.Failure
import com.bratano.veridoc.domain.validation.OccupationDataUseCase
import com.bratano.veridoc.domain.validation.SendPicturesUseCase
import com.bratano.veridoc.domain.validation.StatusVerificationUseCase
import com.bratano.veridoc.domain.validation.model.ResponseSendImageModel
import com.bratano.veridoc.domain.validation.model.ResponseStatusModel
import com.bratano.veridoc.domain.validation.repository.ValidationRepository
import com.bratano.veridoc.remote.ApiCaliente
import com.bratano.veridoc.remote.validation.ValidationRemoteImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * State of one verification: the pictures and files chosen, and the answers of the backend.
 * Activity-scoped, so the screens of one Activity share it.
 */
class VerificationViewModel : ViewModel() {

    var token: String = ""
    var baseUrl: String = ""

    val imageFront = MutableLiveData<Bitmap>()
    var imageFrontFile: File? = null
    var imageBackFile: File? = null
    val placeholder = MutableLiveData<Drawable>()
    val files: MutableList<File> = mutableListOf()

    /** true when the last request succeeded; text then holds what the backend said. */
    val messageLiveData = MutableLiveData<Boolean>()
    var text: String = ""
    val curpError = MutableLiveData<String>()
    val largeFileVerificationID = MutableLiveData<Boolean>()
    val status = MutableLiveData<ResponseStatusModel>()

    /** The backend's address without the old "veridocid/" part; a bare host gets https. */
    fun validationRepository(baseUrl: String): ValidationRepository {
        val url = cleanOldBaseUrl(baseUrl).let { if (it.startsWith("http")) it else "https://$it" }
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val service = Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ApiCaliente::class.java)
        return ValidationRepositoryImpl(ValidationRemoteImpl(service))
    }

    fun getStatus(username: String) {
        StatusVerificationUseCase(validationRepository(baseUrl)).invoke(viewModelScope, StatusVerificationUseCase.Params(username, token), GetStatusResultHandler(this))
    }

    /** Sends the front (and back) picture, or, with no front picture, the list of files. */
    fun sendPictures(username: String, method: String) {
        SendPicturesUseCase(validationRepository(baseUrl)).invoke(
            viewModelScope,
            SendPicturesUseCase.Params(username, method, token, imageFrontFile, imageBackFile, files),
            SendPicturesResultHandler(this)
        )
    }

    fun sendOccupationData(username: String, curp: String, occupation: String) {
        validateAndSendOccupationData(curp, username, occupation)
    }

    fun sendOccupationData(username: String, occupation: String) {
        OccupationDataUseCase(validationRepository(baseUrl)).invoke(viewModelScope, OccupationDataUseCase.Params(username, token, occupation), SendOccupationDataResultHandler(this))
    }

    fun handleFailure(failure: Failure) {
        text = ""
        messageLiveData.postValue(false)
    }

    fun handleSuccess(success: String) {
        messageLiveData.postValue(success.toBoolean())
    }

    fun handleSuccessUpload(success: ResponseSendImageModel) {
        text = success.text ?: ""
        messageLiveData.postValue(success.success)
    }

    companion object {
        val REGEX_CURP = Regex("[A-Z][AEIOUX][A-Z]{2}[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])[HM](AS|BC|BS|CC|CS|CH|CL|CM|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z][0-9]")
    }
}
