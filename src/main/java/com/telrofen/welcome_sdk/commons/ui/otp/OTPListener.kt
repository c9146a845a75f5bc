package com.telrofen.welcome_sdk.commons.ui.otp

/** Told of each change to an OtpTextView's code and of the code once all its digits are in. */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
