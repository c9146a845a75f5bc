/*
 * Maps one page of document scan entities to the repository's CompletableSource that deletes their
 * files, usable wherever a function is expected.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource

internal class CleanupDocumentScansFunction(private val repository: DelayedOnboardingRepository): (List<DocumentScanEntity>) -> CompletableSource {
    override fun invoke(page: List<DocumentScanEntity>): CompletableSource {
        val cleanupDocumentScans = repository.deleteDocumentScanFiles(page)

        // The repository's source is returned as is, with no added error handling.
        return cleanupDocumentScans
    }
}
