/*
 * Supplies a no-argument function that, each time it is invoked, builds a new combined consent
 * result with the user-cancelled code.
 */
package com.telrofen.welcome_sdk.ui.combined_consent

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.CombinedConsentResult
import com.telrofen.welcome_sdk.results.ResultCode

internal class ConfigCancelAction : () -> BaseResult {
    override fun invoke(): BaseResult {
        return CombinedConsentResult(ResultCode.USER_CANCELLED)
    }
}
