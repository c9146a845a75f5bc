/*
 * Internal callback delivering an NfcScanResult when the NFC scan completes.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.NfcScanResult

internal interface NfcScanListener : BaseListener {
    fun onNfcScanCompleted(nfcScanResult: NfcScanResult)
}
