package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BaseView

interface MachineLearningConsentContract {
    interface View : BaseView {
        /** Shows the consent fetched from the server. */
        fun showConsent(title: String, consent: String)
    }

    interface Presenter {
        /** Fetches the consent of this regulation type and language. */
        fun getConsent(regulationType: String, language: String, type: String)

        /** Sends whether the fetched consent was signed. */
        fun submitConsent(isSigned: Boolean)

        /** Publishes the module's result on the facade's bus and closes the screen. */
        fun publishResult(machineLearningConsentResult: MachineLearningConsentResult)
    }
}
