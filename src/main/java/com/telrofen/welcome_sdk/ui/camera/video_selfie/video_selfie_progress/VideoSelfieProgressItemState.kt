package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_progress

/** Where one step of the video selfie's progress list stands; a new item starts INITIAL. */
enum class VideoSelfieProgressItemState { INITIAL }
