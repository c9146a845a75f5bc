/*
 * Gates processing-ID synchronization on the ID scan. When the scan passed in is already synced,
 * it emits a ProcessIdSynchronizer built from the handler's welcome repository, the component's
 * processing-ID repository and the stored entity; otherwise it emits nothing.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer

import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class ProcessIdSynchronizerConditional (
    private val handler: SyncDelayedOnboardingHandler,
    private val component: DelayedOnboardingRepositoryComponent,
    private val processIdEntity: ProcessIdEntity
) : (IdScanEntity) -> MaybeSource<out ProcessIdSynchronizer> {

    override fun invoke(results: IdScanEntity): MaybeSource<out ProcessIdSynchronizer> {
        return if (results.isSynced) {
            Maybe.just(
                ProcessIdSynchronizer(
                    handler.incodeWelcomeRepository,
                    component.processIdModuleRepository,
                    processIdEntity
                )
            )
        } else {
            // Completing empty rather than failing lets a caller that flat-maps through this
            // function skip the processing-ID step without an error while the scan is unsynced.
            Maybe.empty()
        }
    }

}
