package com.telrofen.welcome_sdk.ui.ml_consent

import dagger.Module
import dagger.Provides

@Module
class MachineLearningConsentPresenterModule(
    val view: MachineLearningConsentContract.View,
) {
    /** Supplies the constructor's view, so every injection gets that same instance. */
    @Provides
    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View {
        return view
    }
}
