package com.telrofen.welcome_sdk.ui.ekyc

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class EKYCContract {

    interface View : BaseView {
        fun showLoading()
        fun showResult(success: Boolean)
    }

    interface Presenter : BasePresenter {
        fun processEkycForm(ekycForm: EKYCForm)
    }
}
