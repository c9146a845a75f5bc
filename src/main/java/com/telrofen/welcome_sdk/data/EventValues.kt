package com.telrofen.welcome_sdk.data

/** The keys of the values an analytics event carries. */
enum class EventValues {
    ERROR_MESSAGE, ERROR_STATES, LOGS, SCREEN_NAME, TIMESTAMP;

    val value: String
        get() = name
}
