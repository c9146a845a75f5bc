package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource

internal class DeleteIdScanImagesFunction(private val repository: DelayedOnboardingRepository): (IdScanEntity) -> CompletableSource {
    /**
     * Clears both the front and back image paths in one update; the passed entity itself is not
     * modified.
     */
    override fun invoke(entity: IdScanEntity): CompletableSource =
        repository.database.idScanDao().update(
            entity.copy(frontIdImagePath = null, backIdImagePath = null)
        )
}
