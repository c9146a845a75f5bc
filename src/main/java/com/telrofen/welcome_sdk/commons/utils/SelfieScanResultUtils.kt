/*
 * Wraps an ID-to-selfie match image in a successful SelfieScanResult whose other fields are null
 * or -1.0, and places the image in its FaceLoginResult.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult

object SelfieScanResultUtils {
    @JvmStatic
    fun toSelfieScanResult(idScanMatchSelfieBase64: String?): SelfieScanResult {
        // This only delegates to buildResult, which creates a new result on every call.
        return buildResult(idScanMatchSelfieBase64)
    }

    @JvmStatic
    fun buildResult(idScanMatchSelfieBase64: String?): SelfieScanResult {
        val result = SelfieScanResult(
            ResultCode.SUCCESS,
            null, -1.0,
            null, -1.0,
            null, -1.0,
            null, null, null,
            9,
            null, null, null,
            null,
            FaceLoginResult(
                true, null, null,
                null, null, idScanMatchSelfieBase64
            )
        )

        return result
    }
}
