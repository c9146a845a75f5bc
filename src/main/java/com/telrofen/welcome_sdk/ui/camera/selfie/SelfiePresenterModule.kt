/*
 * Dagger module that provides the selfie view passed to its constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

import dagger.Module
import dagger.Provides

@Module
class SelfiePresenterModule(private val mView: SelfieContract.View) {

    @Provides
    fun provideSelfieView(): SelfieContract.View = mView
}
