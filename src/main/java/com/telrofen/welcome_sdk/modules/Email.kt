package com.telrofen.welcome_sdk.modules

/** Asks for the e-mail address, optionally verified by OTP. */
class Email private constructor(builder: Builder) : BaseModule(Modules.EMAIL) {
    val otpVerificationEnabled: Boolean = builder.otpVerificationEnabled

    override fun start(context: android.content.Context) =
        com.telrofen.welcome_sdk.ui.email_address.EmailAddressActivity.start(context, this)

    class Builder {
        internal var otpVerificationEnabled: Boolean = false

        fun setOtpVerificationEnabled(otpVerificationEnabled: Boolean) = apply { this.otpVerificationEnabled = otpVerificationEnabled }

        fun build() = Email(this)
    }
}
