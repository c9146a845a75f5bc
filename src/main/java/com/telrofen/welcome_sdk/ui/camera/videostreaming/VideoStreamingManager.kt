package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.app.Application
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.StreamFramesModule
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The session's video streaming on the server side: opens a streaming session for a module and
 * starts and stops its recording; the requests run until [disconnect].
 */
class VideoStreamingManager @Inject constructor(
    private val application: Application,
    private val repository: IncodeWelcomeRepository,
) {
    private val disposables = CompositeDisposable()

    fun createOpenTokSession(module: StreamFramesModule): Single<ResponseCreateSession> =
        repository.createOpenTokSession(module.name)
            .doOnSubscribe { VideoStreamingManagerCreateOpenTokSession1(module)(it) }

    fun startOpenTokStreamRecording(sessionId: String, label: String, frameWidth: String) {
        disposables.add(
            repository.startOpenTokStreamRecording(sessionId, label, frameWidth)
                .doOnSubscribe { VideoStreamingManagerStartOpenTokStreamRecording1(label)(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({ StreamRecordingSuccessHandler(it) }, { StreamRecordingErrorHandler(it) })
        )
    }

    fun stopOpenTokStreamRecording(label: String?, onCompleted: () -> Unit) {
        disposables.add(
            repository.stopOpenTokStreamRecording(label, onCompleted)
                .doOnSubscribe { StopOpenTokStreamRecording1(label)(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({ StopOpenTokStreamRecording2(it) }, { StopOpenTokStreamRecordingCallback(it) })
        )
    }

    fun disconnect() {
        disposables.clear()
    }
}
