/*
 * Immutable record of one analytics event, with optional module, screen, payload and time.
 */
package com.telrofen.welcome_sdk.analytics.data

/**
 * eventTimeStamp defaults to the current time in milliseconds at construction, unless the caller
 * passes a value, null included.
 */
internal data class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
)
