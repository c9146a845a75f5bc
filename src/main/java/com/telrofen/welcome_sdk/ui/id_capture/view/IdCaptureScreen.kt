package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.CaptureMessages
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The capture step: the camera preview under the frame, the hints and the buttons of [IdCaptureViewModel]. */
@Composable
internal fun IdCaptureScreen(
    screenNameHolder: ScreenNameHolder,
    screenRecordingInitializer: ScreenRecordingInitializer,
    viewModel: InitIdCaptureViewModel,
    idType: IdScan.IdType,
    actionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler,
) {
    val activity = LocalContext.current as IdCaptureActivity
    val captureViewModel = koinViewModel<IdCaptureViewModel> { parametersOf(activity.idScan, idType, actionsHandler) }
    LaunchedEffect(captureViewModel) { screenNameHolder.setScreenName(activity.screenName) }
    CaptureScreenContent(
        uiState = captureViewModel.state.collectAsState(),
        onUiEvent = captureViewModel::onEvent,
        previewView = captureViewModel.camera.previewView,
    )
}

@Composable
internal fun CaptureScreenContent(
    uiState: State<CaptureUiState>,
    onUiEvent: (IdCaptureUiEvent) -> Unit,
    previewView: View,
) {
    val state = uiState.value
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (state.showCameraPreview) AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                state.captureStatePrompt?.let { CaptureText(stringResource(it)) }
                state.infoModel?.let { CaptureHintBox(stringResource(it.titleResId), stringResource(it.summaryResId), 0) }
                state.suggestionBox?.let { CaptureHintBox(stringResource(it.titleResId), stringResource(it.subtitleResId), it.iconResId) }
                state.message?.let { CaptureText(stringResource(it.textResId())) }
                state.countdown?.let { CaptureText(it.toString()) }
                state.analyzingDocumentModel?.let {
                    CaptureText(stringResource(it.titleResId))
                    LinearProgressIndicator(progress = it.progress, modifier = Modifier.fillMaxWidth())
                }
                state.error?.let {
                    CaptureText(stringResource(it.title))
                    CaptureText(stringResource(it.subtitle))
                }
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                bottomButtonEvent(state.bottomButton)?.let { (text, event) ->
                    IncodeButton(onClick = { onUiEvent(event) }, text = stringResource(text), modifier = Modifier.fillMaxWidth())
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (state.isManualCapture && state.isManualCaptureAvailable) {
                        IncodeButton(
                            onClick = { onUiEvent(IdCaptureUiEvent.ManualCaptureClicked) },
                            text = stringResource(R.string.onboard_sdk_id_capture_take_photo),
                        )
                    }
                    IncodeButton(
                        onClick = { onUiEvent(IdCaptureUiEvent.HelpClicked) },
                        text = stringResource(R.string.onboard_sdk_id_capture_help),
                    )
                }
            }
        }
        if (state.showHelpDialog) {
            HelpScreen(HelpCloseAction(onUiEvent), HelpScanAction(onUiEvent), HelpManualScanAction(onUiEvent))
        }
    }
}

/** The help over the capture: scan again, or take the picture by hand. */
@Composable
internal fun HelpScreen(onClose: () -> Unit, onScan: () -> Unit, onManualScan: () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IncodeButton(onClick = onClose, text = stringResource(R.string.onboard_sdk_id_capture_close))
        Text(stringResource(R.string.onboard_sdk_id_capture_tutorial_hint), textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        IncodeButton(onClick = onScan, text = stringResource(R.string.onboard_sdk_id_capture_lets_scan), modifier = Modifier.fillMaxWidth())
        IncodeButton(
            onClick = onManualScan,
            text = stringResource(R.string.onboard_sdk_id_capture_help_manual_photo_button_text),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** A hint box: an icon when [iconResId] names one, a title and a text. */
@Composable
internal fun CaptureHintBox(title: String, hint: String, iconResId: Int) {
    Row(
        Modifier.fillMaxWidth().padding(8.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconResId != 0) Image(painterResource(iconResId), contentDescription = null, modifier = Modifier.size(32.dp))
        Column(Modifier.padding(start = 8.dp)) {
            Text(title)
            Text(hint)
        }
    }
}

@Composable
private fun CaptureText(text: String) {
    Text(text, color = Color.White, textAlign = TextAlign.Center, modifier = Modifier.padding(4.dp))
}

private fun CaptureMessages.textResId(): Int = when (this) {
    CaptureMessages.ALIGN -> R.string.onboard_sdk_id_capture_hint_align
    CaptureMessages.HOLD_STILL -> R.string.onboard_sdk_id_capture_hint_hold_still
    CaptureMessages.AVOID_GLARE -> R.string.onboard_sdk_id_capture_hint_avoid_glare
    CaptureMessages.TOO_DARK -> R.string.onboard_sdk_id_capture_hint_too_dark
}

private fun bottomButtonEvent(button: CaptureUiState.BottomButton?): Pair<Int, IdCaptureUiEvent>? = when (button) {
    CaptureUiState.BottomButton.CLOSE -> R.string.onboard_sdk_id_capture_close to IdCaptureUiEvent.HelpCloseClicked
    CaptureUiState.BottomButton.RETRY -> R.string.onboard_sdk_id_capture_retry to IdCaptureUiEvent.RetryClicked
    CaptureUiState.BottomButton.RETAKE -> R.string.onboard_sdk_id_capture_retake to IdCaptureUiEvent.RetakeScanClicked
    CaptureUiState.BottomButton.CONTINUE -> R.string.onboard_sdk_id_capture_continue to IdCaptureUiEvent.ContinueClicked
    CaptureUiState.BottomButton.SCAN_THE_BACK -> R.string.onboard_sdk_id_capture_scan_back to IdCaptureUiEvent.ScanTheBackClicked
    CaptureUiState.BottomButton.SCAN_THE_FRONT -> R.string.onboard_sdk_id_capture_scan_front to IdCaptureUiEvent.ScanTheFrontClicked
    CaptureUiState.BottomButton.NONE, null -> null
}
