/*
 * Dagger module that supplies the geolocation view passed to its constructor wherever
 * GeolocationContract.View is injected.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import dagger.Module
import dagger.Provides

@Module
class GeolocationPresenterModule(
    val mView: GeolocationContract.View
) {
    @Provides
    fun provideGeolocationView(): GeolocationContract.View {
        return mView
    }
}
