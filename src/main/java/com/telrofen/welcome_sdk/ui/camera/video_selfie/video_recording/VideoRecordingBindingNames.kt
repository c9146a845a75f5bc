package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding

// The ID's frame is drawn by the camera overlay, whose hole becomes a rounded rectangle for the ID.
internal val OnboardSdkFragmentVideoRecordingBinding.idFrameOverlay get() = cameraOverlay
