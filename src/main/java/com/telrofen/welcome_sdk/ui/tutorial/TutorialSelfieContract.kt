/*
 * Pairs the selfie tutorial's view and presenter: the presenter's setupUI picks which of the
 * view's two modes to show.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class TutorialSelfieContract {

    interface View : BaseView {
        fun showAgeAssuranceUI()
        fun showTutorialUI()
    }

    interface Presenter : BasePresenter {
        fun setupUI(ageAssuranceUXEnabled : Boolean)
    }
}
