/*
 * Standalone callback for delayed-onboarding sync with three outcomes: a sync result, a typed
 * DelayedOnboardingSyncError instead of a Throwable, or cancellation.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncResult

interface SyncDelayedOnboardingListener {
    fun onDelayedOnboardingSyncCompleted(delayedOnboardingSyncResult: DelayedOnboardingSyncResult)
    fun onError(delayedOnboardingSyncError: DelayedOnboardingSyncError)
    fun onCancelled()
}
