/*
 * Converts an ExternalEvent into an InterviewEvent and keeps the whole detail map as the payload.
 */
@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

/**
 * Screen name and timestamp are looked up in the map by key and cast. A null map or a missing key
 * gives null, while a value of another type throws ClassCastException. moduleName stays null.
 */
internal fun ExternalEvent.toInterviewEvent(): InterviewEvent {
    return InterviewEvent(
        eventName = event.value,
        screenName = this.data?.get(EventValues.SCREEN_NAME.value) as String?,
        payload = data,
        eventTimeStamp = this.data?.get(EventValues.TIMESTAMP.value) as Long?
    )
}
