/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * VideoSelfieContract.View is injected, such as VideoSelfiePresenter's constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import dagger.Module
import dagger.Provides

@Module
class VideoSelfiePresenterModule(val view: VideoSelfieContract.View) {

    private companion object {
        private var stepCounter = 1
        private var initCounter = 0

        init {
            val i = 1 + 111
            initCounter = i % 128
            // 1 + 111 is 112, which is even, so this branch does not run.
            if (i % 2 != 0) {
                val quotient = 22 / 0
            }
        }
    }

    @Provides
    fun provideVideoSelfieView(): VideoSelfieContract.View {
        return view
    }
}
