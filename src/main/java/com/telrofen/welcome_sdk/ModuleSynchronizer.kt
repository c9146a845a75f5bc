/*
 * Turns a face-match result into an optional FaceMatchSynchronizer. It loads the selfie scan whose
 * id comes from the stored flow modules, then lets the sync handler decide, from the component,
 * scan and result, whether a synchronizer is produced.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer

import io.reactivex.MaybeSource

internal class ModuleSynchronizer(
    private val handler: SyncDelayedOnboardingHandler,
    private val component: DelayedOnboardingRepositoryComponent,
    private val flowModules: FlowModulesEntity
) : (FaceMatchEntity) -> MaybeSource<out FaceMatchSynchronizer> {

    override fun invoke(results: FaceMatchEntity): MaybeSource<out FaceMatchSynchronizer> {
        return component.selfieScanModuleRepository
            .getSelfieScanById(flowModules.getId())
            .flatMap { selfieScan ->
                handler.getFaceMatchSynchronizerConditionally(
                    component,
                    selfieScan,
                    results
                )
            }
    }

}
