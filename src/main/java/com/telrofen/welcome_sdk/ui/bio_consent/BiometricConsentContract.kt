package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.ui.BaseView

interface BiometricConsentContract {
    interface View : BaseView

    interface Presenter {
        /** Sends whether the consent with consentId was signed; the result goes out on the facade's bus. */
        fun submitConsent(isSigned: Boolean, consentId: String)
    }
}
