package com.telrofen.welcome_sdk.ui.id_capture.event

/** Where the microphone permission stands for the capture's recording or streaming. */
enum class AudioPermissionState { UNKNOWN, REQUESTED, GRANTED, DENIED }
