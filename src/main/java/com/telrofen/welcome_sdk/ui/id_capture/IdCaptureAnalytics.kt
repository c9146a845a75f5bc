/*
 * Collects analytics for the ID capture screen by comparing each old and new CaptureUiState. From
 * that comparison it sends screen opened and closed events, and it logs newly shown hints, the
 * switch to manual mode and auto-capture events into a list of strings. That list is sent with the
 * switch-to-manual event and then cleared. The document type is taken from the latest state, so
 * trackUIStateUpdateIfNeeded must run first, or screen names and detection events fall back to the
 * front ID.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

// Invokes the callback only when the value switches from false to true.
private fun isShown(value: Boolean, previous: Boolean, callback: () -> Unit) {
    if (value && !previous) callback()
}

// Invokes the callback with the new value whenever it differs from the previous one.
private fun isChanged(value: Boolean, previous: Boolean, callback: (Boolean) -> Unit) {
    if (value != previous) callback(value)
}

/**
 * Fires only for a non-null box that is not equal to the old one, so a repeated equal box is
 * logged once.
 */
private fun isShown(
    now: SuggestionBoxModel?,
    old: SuggestionBoxModel?,
    callback: (SuggestionBoxModel) -> Unit,
) {
    if (now != null && now != old) callback(now)
}

/**
 * Same rule as the suggestion box: a new non-null model that differs from the previous one.
 */
private fun InfoModel?.isShown(previous: InfoModel?, callback: (InfoModel) -> Unit) {
    if (this != null && this != previous) callback(this)
}

/**
 * Any document type other than the three listed is reported under the validation screen.
 */
private fun DocumentType.toScreenName() = when (this) {
    DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
    DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
    DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
    else -> ScreenName.VALIDATION
}

/**
 * The ID capture's analytics: screen changes, the analyzer's complaints and the auto-capture
 * events gathered since the last reset, and the events the screen sends to the server.
 */
class IdCaptureAnalytics(private val repository: IncodeWelcomeRepository) {
    /**
     * Strings gathered since the last clear, in arrival order; duplicates are kept except where
     * updateAutoModeEventParams filters them.
     */
    private val eventValues = ArrayList<String>()
    /**
     * Remembers the previous auto-capture event so that only changes of its class are logged;
     * clearEventValues resets it, so the next event is always logged.
     */
    private var lastAutoModeEvent: DocumentAnalysisEvent? = null
    /**
     * Starts as FRONT_ID and is overwritten on every state update.
     */
    private var documentType: DocumentType = DocumentType.FRONT_ID

    fun clearEventValues() {
        eventValues.clear()
        lastAutoModeEvent = null
    }

    fun storeEventValue(value: String) {
        eventValues.add(value)
    }

    fun updateAutoModeEventParams(event: DocumentAnalysisEvent) {
        // Compares classes, not values: BoundsDetected, BoundsDetected, then another class stores
        // two names, not three.
        if (event::class != lastAutoModeEvent?.let { it::class }) storeEventValue(event::class.java.simpleName)
        lastAutoModeEvent = event
    }

    fun onProcessingStartMessage(message: String?) {
        message?.let { storeEventValue(it) }
    }

    internal fun handleCaptureUiEvent(event: IdCaptureUiEvent) {
        storeEventValue(event::class.java.simpleName)
    }

    fun sendCaptureFrameDetected(event: DocumentAnalysisEvent.BoundsDetected) {
        // Passports and every other non-back type report the front-ID detection event.
        val detected = if (documentType == DocumentType.BACK_ID) Event.BACK_ID_DETECTED else Event.FRONT_ID_DETECTED
        EventUtils.sendIdDetectedEvent(repository, documentType.toScreenName(), detected.value)
    }

    fun sendSwitchToManualEvent(documentType: DocumentType, idCategory: IdCategory, idType: IdScan.IdType) {
        val event = if (documentType == DocumentType.BACK_ID) {
            Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        } else {
            Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
        }
        // Passes a copy, so the clear on the next line does not empty the list handed over.
        EventUtils.sendSwitchToManualCaptureEvent(repository, event, Modules.ID, ArrayList(eventValues))
        clearEventValues()
    }

    fun sendUploadComplete(documentType: DocumentType) {
        val event = if (documentType == DocumentType.BACK_ID) Event.BACK_ID_UPLOAD_SUCCEEDED else Event.FRONT_ID_UPLOAD_SUCCEEDED
        EventUtils.sendEvent(repository, event, Modules.ID)
    }

    /** Sends the screen opened/closed events and keeps the hints shown, from one state to the next. */
    fun trackUIStateUpdateIfNeeded(previousState: CaptureUiState, newState: CaptureUiState) {
        // Set before the checks below, so the opened and closed events name the new state's
        // screen.
        documentType = newState.captureFrameSpec.documentType
        isShown(newState.showCameraPreview, previousState.showCameraPreview) {
            EventUtils.sendScreenOpened(repository, documentType.toScreenName(), Modules.ID)
        }
        // Arguments are swapped, so this fires when the preview goes from shown to hidden.
        isShown(previousState.showCameraPreview, newState.showCameraPreview) {
            EventUtils.sendScreenClosed(repository, documentType.toScreenName(), Modules.ID)
        }
        // Only the switch into manual mode is logged; switching back stores nothing.
        isChanged(newState.isManualCapture, previousState.isManualCapture) { manual ->
            if (manual) storeEventValue(CaptureUiState::isManualCapture.name)
        }
        isShown(newState.suggestionBox, previousState.suggestionBox) { storeEventValue(it.toString()) }
        newState.infoModel.isShown(previousState.infoModel) { storeEventValue(it.type.name) }
    }
}
