package com.telrofen.welcome_sdk.modules

/** Asks for the phone number, optionally verified by OTP. */
class Phone private constructor(builder: Builder) : BaseModule(Modules.PHONE) {
    val otpVerificationEnabled: Boolean = builder.otpVerificationEnabled
    val defaultRegionPrefix: Int = builder.defaultRegionPrefix

    override fun start(context: android.content.Context) =
        com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberActivity.start(context, this)

    class Builder {
        internal var otpVerificationEnabled: Boolean = false
        internal var defaultRegionPrefix: Int = -1

        fun setOtpVerificationEnabled(otpVerificationEnabled: Boolean) = apply { this.otpVerificationEnabled = otpVerificationEnabled }

        fun setDefaultRegionPrefix(defaultRegionPrefix: Int) = apply { this.defaultRegionPrefix = defaultRegionPrefix }

        fun build() = Phone(this)
    }
}
