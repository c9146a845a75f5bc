package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface TutorialContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        /** Reports that the user left the ID tutorial: the scan of this side is cancelled. */
        fun submitCancelledResult()
    }
}
