package com.telrofen.welcome_sdk.data

/** The keys of the values an analytics event carries. */
enum class EventValues {
    ANSWER, AUDIO_ENABLED, ERROR_MESSAGE, ERROR_STATES, LOGS, SCREEN_NAME, TIMESTAMP, VIDEO_SIZE;

    val value: String
        get() = name
}
