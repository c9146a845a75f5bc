package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource

internal class RemoveDocumentScanPathFunction(private val repository: DelayedOnboardingRepository): (DocumentScanEntity) -> CompletableSource {
    /**
     * Writes a copy with only documentPath cleared; the other fields keep the entity's values and the
     * argument itself stays unchanged.
     */
    override fun invoke(entity: DocumentScanEntity): CompletableSource =
        repository.database.documentScanDao().update(
            entity.copy(documentPath = null)
        )
}
