/*
 * Creates an empty document-scan row, links it to a flow configuration as a Document module, and
 * later fills that row in once a file has been captured. Saving runs three database lookups
 * together: the inserted row's id, the stored name of the Document module type, and the flow
 * configuration id. It combines their results into a FlowModule written through the module DAO.
 * Updating goes from the configuration id to the Document module, then to the scan row, and writes
 * back a copy with the file path, document type, type name and uploaded flag set.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document.DocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.File
import javax.inject.Inject

class DocumentScanRepository @Inject constructor(private val db: DelayedOnboardingDatabase) {

    companion object {
        // Call counters; on some parities the calls below end in an exception.
        private var counterA = 0
        private var counterB = 1
    }

    /**
     * Builds the Completable that records a new, blank document scan and registers it as a module
     * of the given configuration at position moduleSort.
     */
    fun saveDocumentScan(flowConfigId: Long, moduleSort: Int): Completable {
        val documentScan = DocumentScan(0L, null, null, null, false, false)
        val moduleType = ModuleType.Document.typeName()
        // Single.zip waits for all three sources and fails as a whole if any one of them errors,
        // so no FlowModule is written unless the insert, the type-name lookup and the
        // configuration lookup all succeed.
        val completable = Single.zip<Long, String, Long, Triple<Long, String, Long>>(
            db.documentScanDao().insertDocumentScan(documentScan),
            moduleTypeSingle(moduleType),
            db.flowConfigDao().getFlowConfigId(flowConfigId),
            Function3 { documentId, moduleTypeName, flowConfigurationId ->
                Triple(
                    documentId,
                    moduleTypeName,
                    flowConfigurationId
                )
            }
        ).flatMapCompletable {
            // The module points at the scan through the id returned by the insert, and uses the
            // configuration id as read back from the database rather than the raw argument.
            val (documentId, moduleTypeName, moduleFlowConfigId) = it
            val saved = saveFlowModule(
                FlowModule(0L, moduleFlowConfigId, moduleTypeName, documentId, moduleSort)
            )
            counterA = (counterB + 23) % 128
            saved
        }
        val step = counterA + 105
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return completable
    }

    /**
     * Each stage of the chain feeds the next: configuration id, then Document module id, then scan
     * row, then the updated row.
     */
    fun updateDocumentScan(
        flowConfigId: Long,
        file: File,
        type: DocumentType,
        typeName: String
    ): Completable {
        counterA = (counterB + 123) % 128
        val completable = db.flowConfigDao().getFlowConfigId(flowConfigId)
            .flatMapMaybe { flowConfigId ->
                val step = counterA + 73
                counterB = step % 128
                // This query gives a Maybe; when no Document module exists for the configuration
                // it is empty, the later flatMap and flatMapCompletable never run, and the
                // Completable completes without updating anything.
                val moduleId = db.moduleDao().getModuleIdByConfigId(flowConfigId, ModuleType.Document.typeName())
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                moduleId
            }.flatMap { moduleId ->
                counterB = (counterA + 115) % 128
                // The id emitted by the module query is used as the scan's id.
                val documentScan = db.documentScanDao().getDocumentScanById(moduleId)
                val step = counterA + 91
                counterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                documentScan
            }.flatMapCompletable { documentScan ->
                counterB = (counterA + 91) % 128
                // copy keeps every other stored field and replaces only these four.
                val updated = db.documentScanDao().update(
                    documentScan.copy(
                        filePath = file.absolutePath,
                        documentType = type,
                        typeName = typeName,
                        isUploaded = true
                    )
                )
                counterB = (counterA + 21) % 128
                updated
            }
        val step = counterB + 31
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return completable
    }

    /**
     * Maybe.toSingle turns a missing module type into a NoSuchElementException, which then fails
     * the zip in saveDocumentScan.
     */
    private fun moduleTypeSingle(typeNameToGet: String?): Single<String> {
        counterB = (counterA + 33) % 128
        return db.moduleTypeDao().getModuleTypeName(typeNameToGet).toSingle().run {
            counterA = (counterB + 15) % 128
            this
        }
    }

    private fun saveFlowModule(flowModule: FlowModule): Completable {
        val step = counterA + 119
        counterB = step % 128
        if (step % 2 == 0) {
            db.moduleDao().setFlowModules(flowModule)
            throw NullPointerException()
        }
        return db.moduleDao().setFlowModules(flowModule)
    }
}
