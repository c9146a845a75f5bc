package com.telrofen.welcome_sdk.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity

/** Records a video selfie with questions. */
class VideoSelfie private constructor(builder: Builder) : BaseModule(Modules.VIDEO_ONBOARDING) {
    val showTutorials: Boolean = builder.showTutorials
    val selfieMode: SelfieMode = builder.selfieMode
    val livenessEnabled: Boolean = builder.livenessEnabled
    val idScanEnabled: Boolean = builder.idScanEnabled
    val documentScanEnabled: Boolean = builder.documentScanEnabled
    val voiceConsentEnabled: Boolean = builder.voiceConsentEnabled
    val randomQuestionsEnabled: Boolean = builder.randomQuestionsEnabled
    val randomQuestionsCount: Int = builder.randomQuestionsCount
    val maxVideoLength: Int = builder.maxVideoLength
    val eyesClosedCheckEnabled: Boolean = builder.eyesClosedCheckEnabled
    val lensesCheckEnabled: Boolean = builder.lensesCheckEnabled
    val maskCheckEnabled: Boolean = builder.maskCheckEnabled
    val brightnessCheckEnabled: Boolean = builder.brightnessCheckEnabled
    val assistedOnboardingEnabled: Boolean = builder.assistedOnboardingEnabled

    /**
     * With tutorials the video selfie tutorial comes first; its answer on the tips bus opens the
     * video selfie (Continue) or cancels the module (exit).
     */
    override fun start(context: Context) {
        if (!showTutorials) return VideoSelfieActivity.start(context, this)
        val welcome = IncodeWelcome.getInstance()
        welcome.videoSelfieTipsBus.take(1).subscribe { continued ->
            if (continued) VideoSelfieActivity.start(context, this)
            else welcome.videoSelfieBus.onNext(VideoSelfieResult(ResultCode.USER_CANCELLED))
        }
        val intent = Intent(context, TutorialVideoSelfieActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class Builder {
        internal var showTutorials: Boolean = true
        internal var selfieMode: SelfieMode = SelfieMode.SELFIE_MATCH
        internal var livenessEnabled: Boolean = true
        internal var idScanEnabled: Boolean = true
        internal var documentScanEnabled: Boolean = false
        internal var voiceConsentEnabled: Boolean = false
        internal var randomQuestionsEnabled: Boolean = false
        internal var randomQuestionsCount: Int = 3
        internal var maxVideoLength: Int = 0
        internal var eyesClosedCheckEnabled: Boolean = false
        internal var lensesCheckEnabled: Boolean = false
        internal var maskCheckEnabled: Boolean = false
        internal var brightnessCheckEnabled: Boolean = false
        internal var assistedOnboardingEnabled: Boolean = false

        fun setShowTutorials(showTutorials: Boolean) = apply { this.showTutorials = showTutorials }

        fun setSelfieMode(selfieMode: SelfieMode) = apply { this.selfieMode = selfieMode }

        fun setLivenessEnabled(livenessEnabled: Boolean) = apply { this.livenessEnabled = livenessEnabled }

        fun setIdScanEnabled(idScanEnabled: Boolean) = apply { this.idScanEnabled = idScanEnabled }

        fun setDocumentScanEnabled(documentScanEnabled: Boolean) = apply { this.documentScanEnabled = documentScanEnabled }

        fun setVoiceConsentEnabled(voiceConsentEnabled: Boolean) = apply { this.voiceConsentEnabled = voiceConsentEnabled }

        fun setRandomQuestionsEnabled(randomQuestionsEnabled: Boolean) = apply { this.randomQuestionsEnabled = randomQuestionsEnabled }

        fun setRandomQuestionsCount(randomQuestionsCount: Int) = apply { this.randomQuestionsCount = randomQuestionsCount }

        fun setMaxVideoLength(maxVideoLength: Int) = apply { this.maxVideoLength = maxVideoLength }

        fun setEyesClosedCheckEnabled(eyesClosedCheckEnabled: Boolean) = apply { this.eyesClosedCheckEnabled = eyesClosedCheckEnabled }

        fun setLensesCheckEnabled(lensesCheckEnabled: Boolean) = apply { this.lensesCheckEnabled = lensesCheckEnabled }

        fun setMaskCheckEnabled(maskCheckEnabled: Boolean) = apply { this.maskCheckEnabled = maskCheckEnabled }

        fun setBrightnessCheckEnabled(brightnessCheckEnabled: Boolean) = apply { this.brightnessCheckEnabled = brightnessCheckEnabled }

        fun setAssistedOnboardingEnabled() = apply { assistedOnboardingEnabled = true }

        fun build() = VideoSelfie(this)
    }

    enum class SelfieMode { SELFIE_MATCH, FACE_MATCH }
}
