/*
 * Open base listener that forwards error and user-cancel callbacks unchanged to the wrapped
 * onboarding listener, so subclasses only add step-specific callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.IncodeWelcome

internal open class CommonBaseListener(
    private val onboardingListener: IncodeWelcome.OnboardingListener
) : BaseListener {

    override fun onError(error: Throwable) {
        onboardingListener.onError(error)
    }

    override fun onUserCancelled() {
        onboardingListener.onUserCancelled()
    }
}
