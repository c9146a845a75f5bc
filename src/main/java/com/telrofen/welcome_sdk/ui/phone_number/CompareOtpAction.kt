/*
 * Packages an OTP comparison as a no-argument function, capturing the code and channel so the
 * presenter call can run later.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel

internal class CompareOtpAction(
    private val presenter: OtpPresenter,
    private val otp: String,
    private val channel: OtpCommunicationChannel
) : () -> Unit {

    override fun invoke() {
        presenter.compareOtp(otp, channel)
    }
}
