/*
 * Koin module that builds a PermissionViewModel from four dependencies resolved from the
 * container.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.dsl.module

fun permissionOnboardingModule(
) = module {
    // A factory definition creates a new view model on every request rather than sharing one, and
    // each get call fails when its type has no definition.
    factory<PermissionViewModel> {
        PermissionViewModel(
            get<IntentLauncher>(),
            get<IdCaptureAnalytics>(),
            get<ScreenNameHolder>(),
            get<ActivityActionsHandler>()
        )
    }
}
