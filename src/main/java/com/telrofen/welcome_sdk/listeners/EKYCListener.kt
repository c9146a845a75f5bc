/*
 * Callback delivering an EKYCResult when the EKYC check completes.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.EKYCResult

interface EKYCListener : BaseListener {
    fun onEKYCCheckCompleted(ekycResult: EKYCResult)
}
