package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.StreamFramesModule
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

/**
 * Binds a screen's camera frames to the session's video stream: opens the streaming session on
 * the SDK's server, and starts its recording at the first frame of the capture it is given.
 */
class OpenTokBinder(
    private val incodeWelcome: IncodeWelcome,
    private val videoStreamingManager: VideoStreamingManager,
) {
    enum class OpenTokSessionInitResult { SUCCESS, FAILED }

    private val status = MutableStateFlow<OpenTokSessionInitResult?>(null)
    private var sessionId: String? = null
    private var capture: CameraXVideoCapture? = null

    /** Blocks until the server answers. */
    fun initSession(): OpenTokSessionInitResult {
        val result = try {
            val session = videoStreamingManager.createOpenTokSession(StreamFramesModule.ID_FRONT).blockingGet()
            sessionId = session.json.optString("sessionId").takeIf { it.isNotEmpty() }
            if (sessionId != null) OpenTokSessionInitResult.SUCCESS else OpenTokSessionInitResult.FAILED
        } catch (e: Exception) {
            Timber.w(e)
            OpenTokSessionInitResult.FAILED
        }
        status.value = result
        return result
    }

    fun openTokStatusFlow(): Flow<OpenTokSessionInitResult> = status.filterNotNull()

    fun init(capture: CameraXVideoCapture, isAudioEnabled: Boolean) {
        this.capture = capture
        val session = sessionId ?: return
        capture.frameListener = { frame ->
            capture.frameListener = null
            videoStreamingManager.startOpenTokStreamRecording(session, StreamFramesModule.ID_FRONT.name, frame.width.toString())
        }
    }

    fun isBound(): Boolean = capture != null
}
