package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class IDTypeChooserPresenterModule(val mView: IDTypeChooserContract.View) {

    // Dagger will only look for methods annotated with @Provides
    @Provides
    fun provideIDTypeChooserView(): IDTypeChooserContract.View {
        return mView
    }

}
