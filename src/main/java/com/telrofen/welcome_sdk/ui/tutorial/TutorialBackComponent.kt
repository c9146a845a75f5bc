/*
 * Dagger component, scoped per activity, that injects TutorialBackActivity from the repository
 * component and the view held by TutorialPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [TutorialPresenterModule::class])
interface TutorialBackComponent {
    fun inject(activity: TutorialBackActivity)
}
