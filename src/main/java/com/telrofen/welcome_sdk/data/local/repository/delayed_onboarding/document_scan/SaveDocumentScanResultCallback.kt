package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource
import kotlin.jvm.functions.Function1

/**
 * Implemented as a Kotlin function so it can be passed straight to an Rx flatMap step.
 */
internal class SaveDocumentScanResultCallback(private val repository: DocumentScanModuleRepository) :
    Function1<DocumentScanEntity, CompletableSource> {

    /**
     * Always passes isSynced = true, so every update issued here marks the scan's result as
     * stored.
     */
    override fun invoke(documentScanEntity: DocumentScanEntity): CompletableSource =
        repository.database.documentScanDao()
            .update(documentScanEntity.copy(isSynced = true))
}
