package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One line of the video selfie's checklist: an icon and its text. */
data class VideoSelfieIntroCheck(@DrawableRes val icon: Int, @StringRes val text: Int)
