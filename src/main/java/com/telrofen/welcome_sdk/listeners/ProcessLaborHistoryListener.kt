/*
 * Callback reporting only whether the labor history process started, as a Boolean.
 */
package com.telrofen.welcome_sdk.listeners

interface ProcessLaborHistoryListener: BaseListener {
    fun onProcessInitiated(success: Boolean)
}
