package com.telrofen.welcome_sdk.ui.aes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The signature screen's work: fetch the session's unsigned documents (or first upload the user's PDF),
 * sign them, then fetch the signed ones; [onResult] gets the outcome.
 */
@Suppress("UNCHECKED_CAST")
internal class AESViewModel(
    private val uploadDocument: Boolean,
    val onResult: (AESResult) -> Unit
) : ViewModel() {

    val okHttpClient: OkHttpClient = OkHttpClient()
    val screenState = MutableLiveData<AESScreenState>(AESScreenState.EmptyState)
    val documents = MutableLiveData<List<DocumentState>>(emptyList())

    fun updateScreenState(state: AESScreenState) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) screenState.value = state
        else screenState.postValue(state)
    }

    fun start() {
        if (uploadDocument) updateScreenState(AESScreenState.UploadDocument) else startFetchingUnsignedDocuments()
    }

    /** Repeats the call that a lost connection stopped. */
    fun retry(lastCall: LastAPICallState) {
        when (lastCall) {
            AESScreenState.FetchingSignedDocuments -> startDownloadingDocuments()
            AESScreenState.SigningDocument -> signDocuments()
            else -> start()
        }
    }

    fun startFetchingUnsignedDocuments() {
        updateScreenState(AESScreenState.FetchingUnsignedDocuments)
        startNetworkCall({ loadUnsignedDocuments() }) { state: NetworkCallState<ResponseDocuments> ->
            when (state) {
                is NetworkCallState.Success -> {
                    documents.postValue(state.data.documents.map { DocumentState(it) })
                    updateScreenState(AESScreenState.UnsignedDocumentsFetched)
                }
                is NetworkCallState.Error -> finishWithError(AESScreenState.FetchingUnsignedDocumentsFailed)
                NetworkCallState.Loading -> Unit
            }
        }
    }

    fun signDocuments() {
        updateScreenState(AESScreenState.SigningDocument)
        val pending = documents.value.orEmpty().filterNot { it.signed }
        if (pending.isEmpty()) {
            startDownloadingDocuments()
            return
        }
        var left = pending.size
        pending.forEach { document ->
            startNetworkCall({ SignDocumentBlock(document.document.id).invoke() }) { state: NetworkCallState<ResponseSignDocument> ->
                when (state) {
                    is NetworkCallState.Success -> {
                        SignDocumentHandler(state.data)
                        if (--left == 0) {
                            updateScreenState(AESScreenState.SigningSuccess)
                            startDownloadingDocuments()
                        }
                    }
                    is NetworkCallState.Error -> {
                        updateScreenState(AESScreenState.SigningFailed)
                        viewModelScope.launch(block = SignDocumentsErrorContinuation(this, null) as suspend CoroutineScope.() -> Unit)
                    }
                    NetworkCallState.Loading -> Unit
                }
            }
        }
    }

    fun startDownloadingDocuments() {
        updateScreenState(AESScreenState.FetchingSignedDocuments)
        launchNetworkCall(GetSignedDocumentsSuspendLambda(null)) { state: NetworkCallState<ResponseDocuments> ->
            when (state) {
                is NetworkCallState.Success -> {
                    documents.postValue(state.data.documents.map { DocumentState(it, true) })
                    updateScreenState(AESScreenState.SignedDocumentsFetched)
                    viewModelScope.launch { invokeWithDelay(onResult, AESResult(ResultCode.SUCCESS, true)) }
                }
                is NetworkCallState.Error -> finishWithError(AESScreenState.FetchingSignedDocumentsFailed)
                NetworkCallState.Loading -> Unit
            }
        }
    }

    /** Asks for an upload address, then puts the PDF there; the upload then fetches the documents. */
    fun uploadPdf(pdf: ByteArray) {
        updateScreenState(AESScreenState.GeneratingUploadLink)
        startNetworkCall({ loadUploadUrl() }) { state: NetworkCallState<ResponseDocumentUploadUrl> ->
            when (state) {
                is NetworkCallState.Success -> {
                    updateScreenState(AESScreenState.GeneratingUploadLinkSuccess)
                    updateScreenState(AESScreenState.UploadingDocument)
                    val body = pdf.toRequestBody("application/pdf".toMediaType())
                    viewModelScope.launch(Dispatchers.IO,
                        block = UploadPdfSuspendLambda(state.data.url, body, this, null) as suspend CoroutineScope.() -> Unit)
                }
                is NetworkCallState.Error -> finishWithError(AESScreenState.GeneratingUploadLinkFailed)
                NetworkCallState.Loading -> Unit
            }
        }
    }

    private fun finishWithError(state: AESScreenState) {
        updateScreenState(state)
        viewModelScope.launch { invokeWithDelay(onResult, AESResult(ResultCode.ERROR, false)) }
    }

    /** Hands [result] on after a moment, so the user sees the final state first. */
    suspend fun invokeWithDelay(onResult: (AESResult) -> Unit, result: AESResult) {
        delay(RESULT_DELAY_MS)
        onResult(result)
    }

    private fun <T> startNetworkCall(block: suspend () -> Flow<NetworkCallState<T>>, onState: (NetworkCallState<T>) -> Unit) {
        launchNetworkCall(block as Function1<*, *>, onState)
    }

    private fun <T> launchNetworkCall(block: Function1<*, *>, onState: (NetworkCallState<T>) -> Unit) {
        viewModelScope.launch(block = NetworkCallSuspendLambda(block, onState, this, null) as suspend CoroutineScope.() -> Unit)
    }

    private companion object {
        const val RESULT_DELAY_MS = 1500L
    }
}
