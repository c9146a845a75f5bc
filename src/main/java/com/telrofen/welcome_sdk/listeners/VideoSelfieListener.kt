/*
 * Internal callback delivering a VideoSelfieResult after the video is recorded.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.VideoSelfieResult

internal interface VideoSelfieListener : BaseListener {
    fun onVideoRecorded(videoSelfieResult: VideoSelfieResult)
}
