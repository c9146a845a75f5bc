/*
 * Wraps an IdScanResult in a BackIdScanResult; the object is itself a function from IdScanResult
 * to BaseResult.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BackIdScanResult
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object BackIdScanResultMapper : (IdScanResult) -> BaseResult {
    override operator fun invoke(result: IdScanResult): BaseResult = BackIdScanResult(result)
}
