package com.telrofen.welcome_sdk.listeners

/**
 * Callback reporting only a Boolean for whether payment proof processing was initiated.
 */
interface ProcessPaymentProofListener : BaseListener {
    fun onProcessInitiated(success: Boolean)
}
