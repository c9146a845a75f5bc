package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** The recording screen's presenter: keeps where the face (or the ID) must be in the camera's frame. */
class VideoRecordingPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val idCaptureKitObservable: Observable<IdCaptureKitAndroid>,
    private val faceDetector: IncodeSelfieFaceDetector,
    private val view: VideoRecordingContract.View,
    private val recogManager: RecogManager,
) {
    private val disposables = CompositeDisposable()

    var facePositionConstraint: FacePositionConstraint? = null
        private set

    fun setFacePositionConstraint(constraint: FacePositionConstraint) {
        facePositionConstraint = constraint
    }

    fun onDestroy() {
        disposables.clear()
    }
}
