/*
 * Closed set of user actions on the permission onboarding screen, so a when over them can be
 * exhaustive.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.event

sealed interface PermissionOnboardingEvent {
    object OnOpenSystemSettingsClicked : PermissionOnboardingEvent

    object OnQuitClicked : PermissionOnboardingEvent

    object OnAcceptRationaleClicked : PermissionOnboardingEvent

    /**
     * Carries whether the requested permission was granted.
     */
    data class OnPermissionResult(val granted: Boolean) : PermissionOnboardingEvent

    object OnAllowMockPermissionClicked : PermissionOnboardingEvent

    object OnDenyMockPermissionClicked : PermissionOnboardingEvent
}
