/*
 * Wraps an IdScanResult in a FrontIdScanResult; the object is itself a function from IdScanResult
 * to BaseResult.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FrontIdScanResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object FrontIdScanResultMapper : (IdScanResult) -> BaseResult {
    override operator fun invoke(result: IdScanResult): BaseResult = FrontIdScanResult(result)
}
