package com.telrofen.welcome_sdk.ui.camera.selfie

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/** The selfie screen's graph: its view from the module, the rest from the repository component. */
@ActivityScope
@Component(
    modules = [SelfiePresenterModule::class],
    dependencies = [IncodeWelcomeRepositoryComponent::class]
)
interface SelfieComponent {
    fun inject(activity: SelfieActivity)
}
