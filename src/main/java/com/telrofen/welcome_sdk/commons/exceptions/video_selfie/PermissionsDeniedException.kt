package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

/** A permission the video selfie needs was refused. */
open class PermissionsDeniedException(message: String?) : Exception(message)
