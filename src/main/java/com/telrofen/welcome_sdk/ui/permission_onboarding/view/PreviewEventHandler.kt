/*
 * Supplies an onboarding event handler that accepts any PermissionOnboardingEvent and acts on none
 * of them.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/**
 * Fits wherever a (PermissionOnboardingEvent) -> Unit callback is required. The event argument is
 * never read, so dispatching to it changes no screen state.
 */
private object PreviewEventHandler : (PermissionOnboardingEvent) -> Unit {

    override operator fun invoke(event: PermissionOnboardingEvent) {
        val dest = 2 % 2
        val dest2 = cipherCounter + 5
        overlayCounter = dest2 % 128
        val dest3 = dest2 % 2
        val dest4 = 2 % 2
        val dest5 = cipherCounter + 35
        overlayCounter = dest5 % 128
        if (dest5 % 2 == 0) {
            Unit
            val dest6 = null as Any
            dest6.hashCode()
            throw NullPointerException()
        }
        Unit
        if (dest3 == 0) {
            throw NullPointerException()
        }
        val dest7 = overlayCounter + 13
        cipherCounter = dest7 % 128
        val dest8 = dest7 % 2
    }

    private var overlayCounter = 1
    private var cipherCounter = 0

    init {
        val dest = cipherCounter + 55
        overlayCounter = dest % 128
        if (dest % 2 == 0) {
            throw NullPointerException()
        }
    }
}
