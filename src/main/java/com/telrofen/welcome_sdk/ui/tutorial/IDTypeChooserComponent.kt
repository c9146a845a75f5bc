/*
 * Dagger component, scoped per activity, that injects IDTypeChooserActivity using the repository
 * component's bindings and the view held by IDTypeChooserPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [IDTypeChooserPresenterModule::class])
interface IDTypeChooserComponent {
    fun inject(activity: IDTypeChooserActivity)
}
