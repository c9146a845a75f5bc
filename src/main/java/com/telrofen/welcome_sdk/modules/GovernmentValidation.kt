package com.telrofen.welcome_sdk.modules

/** Checks the ID data with the government's records. */
class GovernmentValidation private constructor(builder: Builder) : BaseModule(Modules.GOVT_VALIDATION) {
    val skipAnimation: Boolean = builder.skipAnimation

    override fun start(context: android.content.Context) =
        com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity.start(context)

    class Builder {
        internal var skipAnimation: Boolean = false

        fun setSkipAnimation(skipAnimation: Boolean) = apply { this.skipAnimation = skipAnimation }

        fun build() = GovernmentValidation(this)
    }
}
