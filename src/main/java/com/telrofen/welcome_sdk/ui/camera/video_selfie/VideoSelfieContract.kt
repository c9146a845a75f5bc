package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseView

/** The video selfie screen and its presenter. */
interface VideoSelfieContract {
    interface View : BaseView

    interface Presenter {
        fun publishResult(result: VideoSelfieResult)
        fun onDestroy()
    }
}
