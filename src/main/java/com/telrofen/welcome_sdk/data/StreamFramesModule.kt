package com.telrofen.welcome_sdk.data

/** The capture whose camera frames are streamed to the server. */
enum class StreamFramesModule {
    ID_FRONT, ID_BACK, SELFIE
}
