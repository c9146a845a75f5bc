package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Walks the user to the camera permission: the mocked dialog (intro), a rationale after a mock
 * "don't allow", then the system's own request; a refused request falls back to the app settings.
 */
class PermissionViewModel(
    private val intentLauncher: IntentLauncher,
    private val analytics: IdCaptureAnalytics,
    private val screenNameHolder: ScreenNameHolder,
    private val actionsHandler: ActivityActionsHandler
) : ViewModel() {

    private val mutableStep = MutableStateFlow<PermissionOnboardingStep>(PermissionOnboardingStep.Intro)
    val step: StateFlow<PermissionOnboardingStep> = mutableStep

    private val mutableGranted = MutableStateFlow(false)
    val granted: StateFlow<Boolean> = mutableGranted

    fun onEvent(event: PermissionOnboardingEvent) {
        when (event) {
            PermissionOnboardingEvent.OnAllowMockPermissionClicked,
            PermissionOnboardingEvent.OnAcceptRationaleClicked ->
                mutableStep.value = PermissionOnboardingStep.AskForRealPermission
            PermissionOnboardingEvent.OnDenyMockPermissionClicked ->
                mutableStep.value = PermissionOnboardingStep.Rationale
            is PermissionOnboardingEvent.OnPermissionResult ->
                if (event.granted) {
                    mutableGranted.value = true
                } else {
                    mutableStep.value = PermissionOnboardingStep.OpenSettingsFallback
                }
            PermissionOnboardingEvent.OnOpenSystemSettingsClicked -> intentLauncher.openAppSettings()
            PermissionOnboardingEvent.OnQuitClicked -> actionsHandler.closeScreenAction()
        }
    }
}
