/*
 * Internal callback with one no-argument method, onForceInterrupted, and no result payload.
 */
package com.telrofen.welcome_sdk.listeners

internal interface ForceInterruptListener {
    fun onForceInterrupted()
}
