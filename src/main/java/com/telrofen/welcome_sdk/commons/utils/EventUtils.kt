package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState
import androidx.core.util.Pair
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Sends the SDK's analytics events to the server through the repository, one event per call; each
 * event names its module and screen and carries its values. Results and errors are only logged.
 */
object EventUtils {

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules) {
        send(repository, event, event.value, module, null, null)
    }

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules, screenName: ScreenName?) {
        send(repository, event, event.value, module, screenName, null)
    }

    @JvmStatic
    fun sendEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules, values: Map<String, Any?>?) {
        send(repository, event, event.value, module, null, values)
    }

    /** Sends an event whose name the caller builds itself. */
    @JvmStatic
    fun supportSendEvent(repository: IncodeWelcomeRepository, eventName: String, module: Modules, values: Map<String, Any?>?) {
        send(repository, Event.SUPPORT, eventName, module, null, values)
    }

    @JvmStatic
    fun sendScreenOpened(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules) {
        repository.setCurrentScreenName(screenName)
        send(repository, Event.SCREEN_OPENED, Event.SCREEN_OPENED.value, module, screenName, null)
    }

    @JvmStatic
    fun sendScreenClosed(repository: IncodeWelcomeRepository, screenName: ScreenName, module: Modules) {
        send(repository, Event.SCREEN_CLOSED, Event.SCREEN_CLOSED.value, module, screenName, null)
    }

    @JvmStatic
    fun sendTutorialShownEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        send(repository, Event.TUTORIAL_SHOWN, Event.TUTORIAL_SHOWN.value, activity.module, activity.screenName, null)
    }

    @JvmStatic
    fun sendContinueEvent(repository: IncodeWelcomeRepository, activity: BaseActivity) {
        send(repository, Event.CONTINUE, Event.CONTINUE.value, activity.module, activity.screenName, null)
    }

    @JvmStatic
    fun sendExitPromptEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules) {
        send(repository, Event.EXIT_PROMPT, Event.EXIT_PROMPT.value, module, null,
            mapOf(EventValues.SCREEN_NAME.value to screenName))
    }

    /** The user's answer to the exit prompt goes with the event as its value. */
    @JvmStatic
    fun sendExitConfirmedEvent(repository: IncodeWelcomeRepository, screenName: String, module: Modules, answer: String) {
        send(repository, Event.EXIT_CONFIRMED, Event.EXIT_CONFIRMED.value, module, null,
            mapOf(EventValues.SCREEN_NAME.value to screenName, EventValues.ANSWER.value to answer))
    }

    @JvmStatic
    fun sendIdDetectedEvent(repository: IncodeWelcomeRepository, screenName: ScreenName, eventName: String) {
        send(repository, Event.valueOf(eventName), eventName, Modules.ID, screenName, null)
    }

    /** The states the capture went through before the user switched to manual capture go with the event. */
    @JvmStatic
    fun sendSwitchToManualCaptureEvent(repository: IncodeWelcomeRepository, event: Event, module: Modules, states: ArrayList<String>) {
        send(repository, event, event.value, module, null, mapOf(EventValues.ERROR_STATES.value to ArrayList(states)))
    }

    @JvmStatic
    fun sendFrameLogsEvent(repository: IncodeWelcomeRepository, module: Modules, logs: String) {
        send(repository, Event.FRAME_LOGS, Event.FRAME_LOGS.value, module, null, mapOf(EventValues.LOGS.value to logs))
    }

    /** The size of the recorded video and whether it has sound, before its upload starts. */
    @JvmStatic
    fun sendVideoUploadMetadataEvents(
        repository: IncodeWelcomeRepository,
        upload: Pair<File?, ResponseGenerateVideoSelfieUrl>,
        audioEnabled: Boolean
    ) {
        send(repository, Event.VIDEO_SELFIE_VIDEO_METADATA, Event.VIDEO_SELFIE_VIDEO_METADATA.value, Modules.VIDEO_ONBOARDING,
            ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, mapOf(EventValues.VIDEO_SIZE.value to upload.first?.length(),
                EventValues.AUDIO_ENABLED.value to audioEnabled))
    }

    /** The event name of an ID validation state: the state's own name. */
    @JvmStatic
    fun validationStateToEvent(state: ValidationState?): String? = state?.name

    /** The event name of a selfie processing state: the state's own name. */
    @JvmStatic
    fun faceProcessingStateToEvent(state: FaceProcessingUtils.FaceProcessingState?): String? = state?.name

    private fun send(
        repository: IncodeWelcomeRepository,
        event: Event,
        eventName: String,
        module: Modules,
        screenName: ScreenName?,
        values: Map<String, Any?>?
    ) {
        @Suppress("UNCHECKED_CAST")
        val payload = values?.filterValues { it != null } as Map<String, Any>?
        val interviewEvent = InterviewEvent(eventName, module.name, screenName?.name, payload)
        repository.sendEvents(listOf(interviewEvent))
            .subscribeOn(Schedulers.io())
            .subscribe(EventUtilsSuccessLogger(event), EventUtilsErrorLogger(event))
    }
}
