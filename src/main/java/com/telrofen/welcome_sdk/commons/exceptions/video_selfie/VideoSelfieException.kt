package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

/** A video selfie check that the user's recording did not pass. */
open class VideoSelfieException(message: String?) : Exception(message)
