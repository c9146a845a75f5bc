/*
 * Uploads one locally stored document scan through the welcome repository and wraps the outcome in
 * a WrappedResponseDocumentScan, which saveFunction then stores in the module repository under the
 * entity's id and document type. syncFunction produces the wrapped result and saveFunction
 * persists it. A missing file, a bad request or a handled error becomes a wrapped error value
 * instead of a failed stream, while other errors propagate. For address statements and medical
 * documents, a successful upload is followed by a processing call whose result is paired with the
 * upload response.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File

class DocumentScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val moduleRepository: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
) : EntitySynchronizer<Any> {

    /**
     * Captured once at construction, so isSynced reports this snapshot even if the entity's flag
     * changes later.
     */
    private val synced = entity.isSynced

    override fun sync() = super.sync()

    /**
     * The cast throws ClassCastException for any value that is not a WrappedResponseDocumentScan.
     */
    override fun saveFunction(value: Any) = saveDocumentScan(value as WrappedResponseDocumentScan)

    override fun isSynced() = synced

    /**
     * Deferring moves the file check and the upload to subscription time, so each subscription
     * repeats them instead of reusing one result.
     */
    override fun syncFunction() = Single.defer { syncDocument() }

    private fun syncDocument(): Single<WrappedResponseDocumentScan> {
        // A null or empty path, or a file no longer on disk, yields a wrapped MissingFileException
        // without any network call.
        if (entity.documentPath.isNullOrEmpty() || !File(entity.documentPath).exists()) {
            return Single.just(
                WrappedResponseDocumentScan(
                    error = MissingFileException()
                )
            )
        }

        // singleOrError makes the stream fail if the upload emits no item or more than one item.
        return welcomeRepository
            .sendDocumentScan(
                entity.documentType,
                File(entity.documentPath),
                entity.mimeType,
                null,
                0
            )
            .singleOrError()
            .flatMap { successResponse ->
                if (!successResponse.isSuccess) {
                    // An unsuccessful response is paired with null and skips any processing step.
                    Single.just(
                        WrappedResponseDocumentScan(
                            documentScanPair = successResponse to null
                        )
                    )
                } else {
                    // Only these two document types get a follow-up call; every other type keeps
                    // null as the second element.
                    when (entity.documentType) {
                        DocumentType.ADDRESS_STATEMENT -> processAddressDocument(successResponse)

                        DocumentType.MEDICAL_DOC -> processMedicalDocument(successResponse)

                        else -> {
                            Single.just(
                                WrappedResponseDocumentScan(
                                    documentScanPair = successResponse to null
                                )
                            )
                        }
                    }
                }
            }
            // bad request and handled errors become an error model instead of failing the stream
            .onErrorResumeNext(::onSyncError)
    }

    /**
     * Failures from the upload and from the processing calls both arrive here.
     */
    private fun onSyncError(throwable: Throwable): SingleSource<out WrappedResponseDocumentScan> {
        return if (throwable.isBadRequestError() || isHandledError(throwable)) {
            Single.just(
                WrappedResponseDocumentScan(
                    error = throwable
                )
            )
        } else {
            Single.error(throwable)
        }
    }

    private fun isHandledError(throwable: Throwable): Boolean {
        val errorCode = ErrorUtils.faceScanErrorCodeOf(throwable)
        return ErrorUtils.dispatchCall(arrayOf<Any?>(errorCode), 1802713390, -1802713390, errorCode) as Boolean
    }

    private fun saveDocumentScan(wrappedResponse: WrappedResponseDocumentScan): Completable {
        return Completable.defer { saveToRepository(wrappedResponse) }
    }

    private fun saveToRepository(wrappedResponse: WrappedResponseDocumentScan): CompletableSource {
        // The result is stored under the entity's id and document type.
        return moduleRepository.saveDocumentScanResult(
            entity.id,
            entity.documentType,
            wrappedResponse
        )
    }

    /**
     * Once processAddressStatement emits, OCR data is fetched with the repository's current token,
     * and that OCR result becomes the pair's second element.
     */
    private fun processAddressDocument(successResponse: ResponseSuccess): Single<WrappedResponseDocumentScan> =
        welcomeRepository.processAddressStatement()
            .singleOrError()
            .flatMap {
                welcomeRepository
                    .fetchOCRData(welcomeRepository.token)
                    .singleOrError()
            }.map { WrappedResponseDocumentScan(documentScanPair = successResponse to it) }

    /**
     * Here the processing response itself becomes the pair's second element.
     */
    private fun processMedicalDocument(successResponse: ResponseSuccess): Single<WrappedResponseDocumentScan> =
        welcomeRepository.processMedicalDoc()
            .singleOrError()
            .map { WrappedResponseDocumentScan(documentScanPair = successResponse to it) }

}
