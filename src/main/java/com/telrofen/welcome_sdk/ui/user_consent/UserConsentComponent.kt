package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/** Injects the user consent screen's presenter, built on the SDK repository. */
@ActivityScope
@Component(
    modules = [
        UserConsentPresenterModule::class
    ],
    dependencies = [
        IncodeWelcomeRepositoryComponent::class
    ]
)
internal interface UserConsentComponent {
    fun inject(activity: UserConsentActivity)
}
