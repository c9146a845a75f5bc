package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialPresenterModule(val mView: TutorialContract.View) {

    // Dagger will only look for methods annotated with @Provides
    @Provides
    fun provideTutorialPresenterView(): TutorialContract.View {
        return mView
    }

}
