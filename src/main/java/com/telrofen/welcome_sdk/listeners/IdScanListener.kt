/*
 * Internal callback with separate IdScanResult deliveries for the front side and back side.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.IdScanResult

internal interface IdScanListener : BaseListener {
    fun onIdFrontCompleted(frontIdScanResult: IdScanResult)
    fun onIdBackCompleted(backIdScanResult: IdScanResult)
}
