package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.ui.BaseView

/** The screen that has the server process the captured ID, and its presenter. */
interface ProcessIdContract {
    interface View : BaseView

    interface Presenter {
        fun processId(isSecondId: Boolean)
        fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean)
        fun publishResult()
        fun onDestroy()
    }
}
