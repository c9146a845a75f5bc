package com.telrofen.welcome_sdk.modules

/** The recorded parts of a session whose video upload the flow waits for (names as the callers spell them). */
enum class ScreenRecordModule {
    OverlayImagePainter, dispatchDisplayHint
}
