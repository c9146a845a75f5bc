/*
 * Shows the ID capture flow as an animated sequence of screens, picking one from the view model's
 * current step. The document selection, tutorial and capture screens take the view model itself or
 * a callback to its onEvent, and the view model decides the next step. Permission onboarding gets
 * its own view model from Koin and sends PermissionGranted back when it finishes. The capture step
 * also gets the recording, audio permission and actions handlers given to this composable.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.AnimateContent
import com.telrofen.welcome_sdk.ui.composables.slideInSlideOut
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOnboardingEntryPoint
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun IdCaptureModuleScreen(
    screenRecordingInitializer: ScreenRecordingInitializer,
    viewModel: InitIdCaptureViewModel,
    actionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler
) {
    // Collecting the flow as state makes this composable recompose on each emission, so a new
    // idCaptureStep switches the screen shown below.
    val state = viewModel.state.collectAsState().value
    val context = LocalContext.current
    // The composition's context must itself be an Activity, because it is cast here and then
    // passed to Koin as the parameter for PermissionViewModel.
    val activity = context as Activity
    // Branches below read the step from the lambda's idCaptureStep argument, which is the value
    // AnimateContent hands in for that content.
    AnimateContent(
        targetState = state.idCaptureStep,
        transition = slideInSlideOut()
    ) { idCaptureStep ->
        when (idCaptureStep) {
            is InitIdCaptureViewModel.IdCaptureStep.DocumentSelection -> {
                DocumentSelectionScreen(
                    onEvent = { idCaptureUiEvent: InitIdCaptureUiEvent ->
                        viewModel.onEvent(idCaptureUiEvent = idCaptureUiEvent)
                    },
                    onBack = actionsHandler.closeScreenAction
                )
            }

            is InitIdCaptureViewModel.IdCaptureStep.IdCaptureTutorial -> {
                // With no selectedDocument, the tutorial falls back to IdScan.IdType.ID, so a null
                // selection still shows the ID tutorial.
                val id = viewModel.state.value.selectedDocument ?: IdScan.IdType.ID
                CaptureTutorialScreen(
                    onEvent = { idCaptureUiEvent: InitIdCaptureUiEvent ->
                        viewModel.onEvent(idCaptureUiEvent = idCaptureUiEvent)
                    },
                    onBack = actionsHandler.closeScreenAction,
                    type = id,
                )
            }

            is InitIdCaptureViewModel.IdCaptureStep.PermissionOnboarding -> {
                PermissionOnboardingEntryPoint(
                    viewModel = koinViewModel<PermissionViewModel> { parametersOf(activity) },
                    onPermissionGranted = {
                        viewModel.onEvent(InitIdCaptureUiEvent.PermissionGranted)
                    }
                )
            }

            is InitIdCaptureViewModel.IdCaptureStep.Capture -> {
                // The ID type comes from the Capture step's own selectedIdType, not from
                // selectedDocument in the state.
                IdCaptureScreen(
                    screenNameHolder = viewModel.screenNameHolder,
                    screenRecordingInitializer = screenRecordingInitializer,
                    viewModel = viewModel,
                    idType = idCaptureStep.selectedIdType,
                    actionsHandler = actionsHandler,
                    audioPermissionHandler = audioPermissionHandler,
                )
            }

            else -> {
            }
        }
    }
}
