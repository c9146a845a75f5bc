/*
 * Dagger module that supplies the constructor's view to the graph for
 * GovernmentValidationPresenter's injected constructor.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import dagger.Module
import dagger.Provides

@Module
class GovernmentValidationPresenterModule constructor(private val view: GovernmentValidationContract.View) {

    @Provides
    fun provideLoginView(): GovernmentValidationContract.View {
        return view
    }
}
