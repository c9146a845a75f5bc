/*
 * Chooses the selfie tutorial variant: setupUI maps true to the age assurance image and false to
 * the standard animation, through the view's two show methods, holding no other state.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class TutorialSelfiePresenter @Inject constructor(
    private val view: TutorialSelfieContract.View
): BaseModulePresenter(view), TutorialSelfieContract.Presenter {

    override fun setupUI(ageAssuranceUXEnabled: Boolean) {
        when(ageAssuranceUXEnabled) {
            true -> view.showAgeAssuranceUI()
            false -> view.showTutorialUI()
        }
    }

    override fun onDestroy() {
        // No ops
    }

}
