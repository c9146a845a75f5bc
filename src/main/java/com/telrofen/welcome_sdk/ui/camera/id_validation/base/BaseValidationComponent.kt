package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/** The capture screen's graph: its view from the module, the rest from the repository component. */
@ActivityScope
@Component(
    modules = [BaseValidationPresenterModule::class],
    dependencies = [IncodeWelcomeRepositoryComponent::class]
)
interface BaseValidationComponent {
    fun inject(activity: BaseValidationActivity)
}
