/*
 * Builds a function that ignores the Long it receives, reloads the document scan stored under the
 * id captured at construction, and writes it back marked as synced through
 * SaveDocumentScanResultCallback.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import io.reactivex.CompletableSource
import kotlin.jvm.functions.Function1

internal class SaveDocumentScanResultFunction(
    private val repository: DocumentScanModuleRepository,
    private val documentScanId: Long
) : Function1<Long, CompletableSource> {

    override fun invoke(documentScanId: Long): CompletableSource =
        saveDocumentScan(documentScanId)

    // The emitted value is ignored; the scan is looked up by the id captured at construction.
    private fun saveDocumentScan(documentScanId: Long): CompletableSource {

        val maybeDocumentScan = repository.database.documentScanDao()
            .getDocumentScanById(this.documentScanId)
        val callback = SaveDocumentScanResultCallback(repository)

        // If the lookup Maybe completes empty, flatMapCompletable completes without issuing any
        // update.
        return maybeDocumentScan.flatMapCompletable { documentScan ->
            callback.invoke(documentScan)
        }
    }
}
