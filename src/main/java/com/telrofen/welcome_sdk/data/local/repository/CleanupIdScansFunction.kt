/*
 * Maps one page of ID scan entities to the repository's CompletableSource that deletes their scan
 * files, usable as a plain function value.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource

internal class CleanupIdScansFunction(private val repository: DelayedOnboardingRepository): (List<IdScanEntity>) -> CompletableSource {
    override fun invoke(page: List<IdScanEntity>): CompletableSource {
        val cleanupIdScans = repository.deleteIdScanFiles(page)

        // Returned unchanged, so errors come straight from the repository.
        return cleanupIdScans
    }
}
