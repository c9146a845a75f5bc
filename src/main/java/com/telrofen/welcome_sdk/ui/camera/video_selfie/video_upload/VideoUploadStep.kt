package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

/** Where the video upload stands: joining the parts, getting the upload address, uploading. */
enum class VideoUploadStep { START_WORK, GENERATE_URL, UPLOAD_VIDEO }
