package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity
import android.content.Context
import com.telrofen.welcome_sdk.CameraFacing

/** Takes a selfie and checks it for liveness. */
class SelfieScan private constructor(builder: Builder) : BaseModule(Modules.SELFIE) {
    val showTutorials: Boolean = builder.showTutorials
    val lensesCheckEnabled: Boolean = builder.lensesCheckEnabled
    val maskCheckEnabled: Boolean = builder.maskCheckEnabled
    val eyesClosedCheckEnabled: Boolean = builder.eyesClosedCheckEnabled
    val brightnessCheckEnabled: Boolean = builder.brightnessCheckEnabled
    val brightnessThreshold: Float = builder.brightnessThreshold
    val autoCaptureTimeout: Int = builder.autoCaptureTimeout
    val captureAttempts: Int = builder.captureAttempts
    val cameraFacing: CameraFacing = builder.cameraFacing
    val livenessDetectionMode: LivenessDetectionMode = builder.livenessDetectionMode
    val mode: Mode = builder.mode
    val waitForTutorials: Boolean = builder.waitForTutorials
    val assistedOnboardingEnabled: Boolean = builder.assistedOnboardingEnabled
    val ageAssuranceUXEnabled: Boolean = builder.ageAssuranceUXEnabled

    init {
        streamFramesEnabled = builder.streamFramesEnabled
    }

    override fun start(context: Context) = if (showTutorials) TutorialSelfieActivity.start(context, this)
        else SelfieActivity.start(context, this)

    class Builder {
        internal var showTutorials: Boolean = true
        internal var lensesCheckEnabled: Boolean = true
        internal var maskCheckEnabled: Boolean = false
        internal var eyesClosedCheckEnabled: Boolean = false
        internal var brightnessCheckEnabled: Boolean = false
        internal var brightnessThreshold: Float = -1f
        internal var streamFramesEnabled: Boolean = false
        internal var autoCaptureTimeout: Int = 16
        internal var captureAttempts: Int = 3
        internal var cameraFacing: CameraFacing = CameraFacing.FRONT
        internal var livenessDetectionMode: LivenessDetectionMode = LivenessDetectionMode.getDefault()
        internal var mode: Mode = Mode.getDefault()
        internal var waitForTutorials: Boolean = false
        internal var assistedOnboardingEnabled: Boolean = false
        internal var ageAssuranceUXEnabled: Boolean = false

        fun setShowTutorials(showTutorials: Boolean) = apply { this.showTutorials = showTutorials }

        fun setLensesCheckEnabled(lensesCheckEnabled: Boolean) = apply { this.lensesCheckEnabled = lensesCheckEnabled }

        fun setMaskCheckEnabled(maskCheckEnabled: Boolean) = apply { this.maskCheckEnabled = maskCheckEnabled }

        fun setEyesClosedCheckEnabled(eyesClosedCheckEnabled: Boolean) = apply { this.eyesClosedCheckEnabled = eyesClosedCheckEnabled }

        fun setBrightnessCheckEnabled(brightnessCheckEnabled: Boolean) = apply { this.brightnessCheckEnabled = brightnessCheckEnabled }

        fun setBrightnessThreshold(brightnessThreshold: Float) = apply { this.brightnessThreshold = brightnessThreshold }

        fun setStreamFramesEnabled(streamFramesEnabled: Boolean) = apply { this.streamFramesEnabled = streamFramesEnabled }

        fun setAutoCaptureTimeout(autoCaptureTimeout: Int) = apply { this.autoCaptureTimeout = autoCaptureTimeout }

        fun setCaptureAttempts(captureAttempts: Int) = apply { this.captureAttempts = captureAttempts }

        fun setCameraFacing(cameraFacing: CameraFacing) = apply { this.cameraFacing = cameraFacing }

        fun setLivenessDetectionMode(livenessDetectionMode: LivenessDetectionMode) = apply { this.livenessDetectionMode = livenessDetectionMode }

        fun setMode(mode: Mode) = apply { this.mode = mode }

        fun setWaitForTutorials(waitForTutorials: Boolean) = apply { this.waitForTutorials = waitForTutorials }

        fun setAssistedOnboardingEnabled() = apply { assistedOnboardingEnabled = true }

        fun setAgeAssuranceUXEnabled(ageAssuranceUXEnabled: Boolean) = apply { this.ageAssuranceUXEnabled = ageAssuranceUXEnabled }

        fun build() = SelfieScan(this)
    }

    enum class Mode {
        ENROLL, AUTO_CAPTURE, FACE_VALIDATION, LIVENESS_DETECTION;

        companion object {
            @JvmStatic
            fun getDefault(): Mode = ENROLL
        }
    }

    enum class LivenessDetectionMode {
        LOCAL, SERVER;

        companion object {
            @JvmStatic
            fun getDefault(): LivenessDetectionMode = SERVER
        }
    }

    enum class FaceAuthMode { LOCAL, SERVER, HYBRID }

    enum class FaceRecognitionMode {
        LOCAL, SERVER;

        companion object {
            @JvmStatic
            fun getDefault(): FaceRecognitionMode = SERVER
        }
    }
}
