package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.ui.BaseView

class EmailAddressContract {

    interface View : BaseView {
        fun enableContinueButton(enabled: Boolean)
    }
}
