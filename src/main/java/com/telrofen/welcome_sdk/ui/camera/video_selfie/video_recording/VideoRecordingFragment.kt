package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity

/**
 * The video selfie's recording screen: it asks for the camera and the microphone, shows the face's
 * circle (or the ID's frame) over the preview, and keeps where the face must be.
 */
class VideoRecordingFragment : CameraFragment(), VideoRecordingContract.View {

    /** Set by VideoRecordingFragment_MembersInjector. */
    @JvmField
    var presenter: VideoRecordingPresenter? = null

    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null

    /** Where the preview lies in the layout, and layout pixels per preview pixel. */
    var previewOffsetX = 0
    var previewOffsetY = 0
    var previewToLayoutScale = 1f

    var positionConstraint: FacePositionConstraint? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent
        VideoRecordingFragment_MembersInjector.injectPresenter(this, VideoRecordingPresenter_Factory.newInstance(
            component.incodeRepository, component.idCaptureKitAndroidObservable, component.faceDetector,
            VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory.providesVideoSelfieView(VideoRecordingPresenterModule(this)),
            component.recogManager
        ))
        val recordingBinding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container)
        binding = recordingBinding
        recordingBinding.btnAllowAudioPermission.setOnClickListener { AskForPermissionsAction(this)() }
        recordingBinding.btnAudioPermissionQuitProcess.setOnClickListener { AudioPermissionDeniedAction(this)() }
        return recordingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recordingBinding = binding ?: return
        // The face must stay within the circle's anchor.
        recordingBinding.circleMainAnchor.addOnLayoutChangeListener { anchor, left, top, right, bottom, _, _, _, _ ->
            if (right > left && bottom > top) {
                positionConstraint = FacePositionConstraint(left, top, right, bottom)
                showCustomUiElementsThatDoNotOverlap(recordingBinding, anchor)
            }
        }
        if (!hasPermission(Manifest.permission.CAMERA) || !hasPermission(Manifest.permission.RECORD_AUDIO)) {
            askForPermissions()
        }
    }

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun askForPermissions() {
        binding?.groupAudioPermission?.visibility = View.GONE
        @Suppress("DEPRECATION")
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), REQUEST_PERMISSIONS)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSIONS || hasPermission(Manifest.permission.RECORD_AUDIO)) return
        @Suppress("DEPRECATION")
        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            ShowAudioPermissionRationaleFunction(this)()
        } else {
            AudioPermissionDeniedAction(this)()
        }
    }

    /** Tells why the microphone is needed, with the buttons to allow it or to quit. */
    fun showAudioPermissionRationale() {
        binding?.groupAudioPermission?.visibility = View.VISIBLE
    }

    fun onError(error: Throwable) {
        (activity as? VideoSelfieActivity)?.onRecordingError(error)
    }

    /** The screen's own texts and logo stay shown only where they leave [view] uncovered. */
    fun showCustomUiElementsThatDoNotOverlap(binding: OnboardSdkFragmentVideoRecordingBinding, view: View) {
        val frame = Rect(view.left, view.top, view.right, view.bottom)
        for (element in listOf<View>(binding.tvCustom, binding.ivVSLogoTop)) {
            val bounds = Rect(element.left, element.top, element.right, element.bottom)
            element.visibility = if (Rect.intersects(frame, bounds)) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun setDocumentUiVisible(visible: Boolean) {
        val recordingBinding = binding ?: return
        if (visible) {
            SetIdFrameVisibleAction(recordingBinding, this, recordingBinding.placeholderId)(
                Rect(recordingBinding.placeholderId.left, recordingBinding.placeholderId.top,
                    recordingBinding.placeholderId.right, recordingBinding.placeholderId.bottom)
            )
        } else {
            recordingBinding.placeholderId.visibility = View.GONE
        }
        recordingBinding.btnContinue.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showCameraReconfigurationUi(show: Boolean) {
        val recordingBinding = binding ?: return
        val visibility = if (show) View.VISIBLE else View.GONE
        recordingBinding.ivBlurFrame.visibility = visibility
        recordingBinding.ivCameraSwitchOverlay.visibility = visibility
        recordingBinding.tvCameraSwitchTitle.visibility = visibility
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private companion object {
        const val REQUEST_PERMISSIONS = 4301
    }
}
