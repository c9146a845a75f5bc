package com.telrofen.welcome_sdk.modules

/** Asks for the consent to use the data for machine learning. */
class MachineLearningConsent private constructor(builder: Builder) : BaseModule(Modules.ML_CONSENT) {
    val consentType: ConsentType = builder.consentType
    override fun start(context: android.content.Context) = com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity.start(context, consentType)

    class Builder {
        internal var consentType: ConsentType = ConsentType.US

        fun setConsentType(consentType: ConsentType) = apply { this.consentType = consentType }

        fun build() = MachineLearningConsent(this)
    }

    enum class ConsentType {
        US, GDPR;

        /** The regulation type the server names this consent by. */
        val type: String get() = name

        companion object {
            @JvmStatic
            fun parseConsentType(value: String?): ConsentType = values().firstOrNull { it.name.equals(value, true) } ?: US
        }
    }
}
