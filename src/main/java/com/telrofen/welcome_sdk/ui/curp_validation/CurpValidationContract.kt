package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class CurpValidationContract {

    interface View : BaseView {
        fun showValidating()
        fun onCurpValidated(curp: String, valid: Boolean)
    }

    interface Presenter : BasePresenter {
        fun validateCurp(curp: String)
    }
}
