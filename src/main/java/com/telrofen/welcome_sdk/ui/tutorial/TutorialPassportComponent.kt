/*
 * Dagger component, scoped per activity, that injects TutorialPassportActivity, sharing
 * TutorialPresenterModule and the repository component with the front and back tutorials.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [IncodeWelcomeRepositoryComponent::class], modules = [TutorialPresenterModule::class])
interface TutorialPassportComponent {
    fun inject(activity: TutorialPassportActivity)
}
