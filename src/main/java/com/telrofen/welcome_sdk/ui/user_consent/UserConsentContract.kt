package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.ui.BaseView

interface UserConsentContract {
    interface View : BaseView {
        /** Asks whether to leave without consenting. */
        fun showCancelDialog()
    }

    interface Presenter {
        /** Sends the consent shown (title, content) and whether the user agreed. */
        fun submitUserConsent(title: String, content: String, status: Boolean)
    }
}
