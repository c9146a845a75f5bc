/*
 * Dagger-built presenter for the video selfie screen that posts results to the SDK singleton's
 * videoSelfieBus through BaseModulePresenter; onDestroy releases nothing.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class VideoSelfiePresenter @Inject constructor(view: VideoSelfieContract.View) : BaseModulePresenter(view), VideoSelfieContract.Presenter {

    override fun onDestroy() {
        // Intentionally empty.
    }

    override fun publishResult(result: VideoSelfieResult) {
        publishResult(IncodeWelcome.getInstance().videoSelfieBus, result)
    }
}
