/*
 * Builds the ID capture activity's composable content, giving the module screen the activity's
 * recording initializer, view model and the activity itself in two handler roles.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreen

internal class SafeOnCreateLambda(private val activity: IdCaptureActivity) {

    @Composable
    operator fun invoke() {
        // Both casts fail at runtime unless IdCaptureActivity implements these interfaces.
        IdCaptureModuleScreen(
            activity.screenRecordingInitializer,
            activity.viewModel,
            activity as ActivityActionsHandler,
            activity as com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
        )
    }
}
