package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

/** Injects the machine learning consent screen's presenter, built on the SDK repository. */
@ActivityScope
@Component(
    modules = [
        MachineLearningConsentPresenterModule::class
    ],
    dependencies = [
        IncodeWelcomeRepositoryComponent::class
    ]
)
interface MachineLearningConsentComponent {
    fun inject(activity: MachineLearningConsentActivity)
}
