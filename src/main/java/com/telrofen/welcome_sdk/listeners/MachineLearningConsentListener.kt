/*
 * Callback delivering a MachineLearningConsentResult when the consent step completes.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult

interface MachineLearningConsentListener : BaseListener {
    fun onMachineLearningConsentCompleted(result: MachineLearningConsentResult)
}
