/*
 * Binds ReferredToExecutiveContract.View to the instance given to the constructor, so injected
 * code receives that instance.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import dagger.Module
import dagger.Provides

@Module
class ReferredToExecutivePresenterModule(val mView: ReferredToExecutiveContract.View) {

    @Provides
    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View = mView
}
