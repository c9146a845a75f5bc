/*
 * Maps one page of selfie scan entities to the repository's CompletableSource that deletes their
 * files, usable as a plain function value.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource

internal class CleanupSelfieScansFunction(private val repository: DelayedOnboardingRepository): (List<SelfieScanEntity>) -> CompletableSource {
    override fun invoke(page: List<SelfieScanEntity>): CompletableSource =
        repository.deleteSelfieScanFiles(page)
}
