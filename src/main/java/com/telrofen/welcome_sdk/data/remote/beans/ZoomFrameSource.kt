package com.telrofen.welcome_sdk.data.remote.beans

/** The side of the ID a zoomed frame was taken from. */
enum class ZoomFrameSource {
    FRONT, BACK
}
