package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

/** The hint the capture screen shows for the analyzer's last complaint about the frame. */
enum class CaptureMessages { ALIGN, HOLD_STILL, AVOID_GLARE, TOO_DARK }
