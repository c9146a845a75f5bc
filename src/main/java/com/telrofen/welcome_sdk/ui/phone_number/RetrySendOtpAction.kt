/*
 * Wraps a repeated send request to the presenter as a no-argument function.
 */
package com.telrofen.welcome_sdk.ui.phone_number

internal class RetrySendOtpAction(
    private val presenter: OtpPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.sendOtp()
    }
}
