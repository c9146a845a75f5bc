package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/** Injects the Biometric consent screen's presenter, built on the SDK repository. */
@ActivityScope
@Component(
    modules = [
        BiometricConsentPresenterModule::class
    ],
    dependencies = [
        IncodeWelcomeRepositoryComponent::class
    ]
)
interface BiometricConsentComponent {
    fun inject(activity: BiometricConsentActivity)
}
