/*
 * Hands Dagger the view passed to the constructor as the BiometricConsentContract.View binding.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import dagger.Module
import dagger.Provides

@Module
class BiometricConsentPresenterModule(
    val view: BiometricConsentContract.View,
) {
    @Provides
    fun provideBiometricConsentView(): BiometricConsentContract.View {
        // Each call returns the same stored instance; no new view is created.
        return view
    }
}
