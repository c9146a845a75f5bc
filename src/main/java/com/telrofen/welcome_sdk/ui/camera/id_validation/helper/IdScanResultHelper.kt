/*
 * Builds an IdScanResult from an AddResult, turning its success and trust flags into a scan status
 * and its passport flag into an ID type.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

fun createIdScanResultFromIdSummary(
    addResult: AddResult,
    isPassport: Boolean
): IdScanResult {
    // 1 when the summary is not successful, 8 when it is not trusted, 0 otherwise
    val successTypeError = if (addResult.success) {
        // A failed summary yields 1 regardless of trust.
        if (addResult.isTrusted) 0 else 8
    } else {
        1
    }

    return IdScanResult().apply {
        scanStatus = successTypeError
        chosenIdType = if (isPassport) IdScan.IdType.PASSPORT else IdScan.IdType.ID
    }
}
