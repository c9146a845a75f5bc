package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Observable
import javax.inject.Inject

/** The recording screen's presenter, as its Dagger factory builds it; nothing in this build calls on it. */
class VideoRecordingPresenter @Inject constructor(
    repository: IncodeWelcomeRepository,
    idCaptureKitObservable: Observable<IdCaptureKitAndroid>,
    faceDetector: IncodeSelfieFaceDetector,
    view: VideoRecordingContract.View,
    recogManager: RecogManager,
)
