package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.results.VideoSelfieResult

/** The step that joins the recorded parts and uploads the video selfie, and its presenter. */
interface VideoUploadContract {
    interface View {
        fun startNextStep(success: Boolean)
        fun showError(retryable: Boolean = true)
        fun showNetworkError()
    }

    interface Presenter {
        fun uploadVideo()
        fun publishResult(videoSelfieResult: VideoSelfieResult)
        fun onDestroy()
    }
}
