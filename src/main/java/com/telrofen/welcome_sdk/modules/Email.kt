package com.telrofen.welcome_sdk.modules

/** Asks for the e-mail address, optionally verified by OTP. */
class Email private constructor(builder: Builder) : BaseModule(Modules.EMAIL) {
    val otpVerificationEnabled: Boolean = builder.otpVerificationEnabled

    class Builder {
        internal var otpVerificationEnabled: Boolean = false

        fun setOtpVerificationEnabled(otpVerificationEnabled: Boolean) = apply { this.otpVerificationEnabled = otpVerificationEnabled }

        fun build() = Email(this)
    }
}
