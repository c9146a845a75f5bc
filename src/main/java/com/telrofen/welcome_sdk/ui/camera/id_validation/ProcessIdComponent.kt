/*
 * Dagger component that builds dependencies for ProcessIdActivity. It combines the view binding
 * from ProcessIdPresenterModule with the bindings exposed by IncodeWelcomeRepositoryComponent.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [
        ProcessIdPresenterModule::class
    ],
    dependencies = [
        IncodeWelcomeRepositoryComponent::class
    ]
)
interface ProcessIdComponent {
    fun inject(activity: ProcessIdActivity)
}
