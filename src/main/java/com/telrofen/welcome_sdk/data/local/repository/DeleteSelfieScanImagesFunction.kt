package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource

internal class DeleteSelfieScanImagesFunction(private val repository: DelayedOnboardingRepository): (SelfieScanEntity) -> CompletableSource {
    /**
     * Only imagePath is cleared; the update writes the copy, so every other field goes back as it was
     * passed.
     */
    override fun invoke(entity: SelfieScanEntity): CompletableSource =
        repository.database.selfieScanDao().update(
            entity.copy(imagePath = null)
        )
}
