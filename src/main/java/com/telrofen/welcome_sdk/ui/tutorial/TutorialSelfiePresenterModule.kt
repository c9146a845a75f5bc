/*
 * Supplies the view the activity passes in as TutorialSelfieContract.View for the presenter's
 * constructor.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialSelfiePresenterModule(val view: TutorialSelfieContract.View) {

    @Provides
    fun provideTutorialSelfieView(): TutorialSelfieContract.View {
        return view
    }

}
