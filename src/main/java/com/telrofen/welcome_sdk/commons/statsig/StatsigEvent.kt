package com.telrofen.welcome_sdk.commons.statsig

enum class StatsigEvent {
    FACE_MATCH_SUCCEEDED,
    FACE_MATCH_FAILED;

    val eventName: String get() = name.lowercase()
}
