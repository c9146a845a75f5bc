package com.telrofen.welcome_sdk.ui.camera.video_selfie

interface VoiceConsentDialogListener {
    fun onVoiceConsentDialogTryAgainButtonClick()
    fun onVoiceConsentDialogDoneButtonClick()
}
