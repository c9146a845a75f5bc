package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Leads the ID capture module to its capture screen: the document choice when the module names no
 * type, the tutorial when asked for, the camera permission when it is missing.
 */
class InitIdCaptureViewModel(
    private val idScan: IdScan,
    internal val screenNameHolder: ScreenNameHolder,
    private val context: Context,
) : ViewModel() {

    sealed class IdCaptureStep {
        object DocumentSelection : IdCaptureStep()
        object IdCaptureTutorial : IdCaptureStep()
        object PermissionOnboarding : IdCaptureStep()
        data class Capture(val selectedIdType: IdScan.IdType) : IdCaptureStep()
    }

    data class State(val idCaptureStep: IdCaptureStep, val selectedDocument: IdScan.IdType?)

    private val mutableState = MutableStateFlow(
        State(if (idScan.idType == null) IdCaptureStep.DocumentSelection else afterDocument(idScan.idType, true), idScan.idType)
    )
    val state: StateFlow<State> = mutableState

    internal fun onEvent(idCaptureUiEvent: InitIdCaptureUiEvent) {
        when (idCaptureUiEvent) {
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected -> selectDocument(IdScan.IdType.ID)
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected -> selectDocument(IdScan.IdType.PASSPORT)
            InitIdCaptureUiEvent.ContinueFromTutorial -> mutableState.update {
                it.copy(idCaptureStep = afterDocument(it.selectedDocument ?: IdScan.IdType.ID, false))
            }
            InitIdCaptureUiEvent.PermissionGranted -> mutableState.update {
                it.copy(idCaptureStep = IdCaptureStep.Capture(it.selectedDocument ?: IdScan.IdType.ID))
            }
        }
    }

    private fun selectDocument(idType: IdScan.IdType) {
        mutableState.value = State(afterDocument(idType, true), idType)
    }

    private fun afterDocument(idType: IdScan.IdType, withTutorial: Boolean): IdCaptureStep = when {
        withTutorial && idScan.showIdTutorials -> IdCaptureStep.IdCaptureTutorial
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ->
            IdCaptureStep.PermissionOnboarding
        else -> IdCaptureStep.Capture(idType)
    }
}
