/*
 * Injects TutorialSelfieActivity from TutorialSelfiePresenterModule alone; unlike the other
 * tutorial components, it has no repository dependency.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [TutorialSelfiePresenterModule::class])
interface TutorialSelfieComponent {
    fun inject(activity: TutorialSelfieActivity)
}
