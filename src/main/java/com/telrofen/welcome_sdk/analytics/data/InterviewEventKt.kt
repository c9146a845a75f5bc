/*
 * Maps an internal InterviewEvent to the public InterviewEventResult field by field.
 */
package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

/**
 * Copies all five fields unchanged and passes the same payload reference to the constructor.
 */
internal fun InterviewEvent.toInterviewEventResult(): InterviewEventResult {
    return InterviewEventResult(
        eventName = this.eventName,
        moduleName = this.moduleName,
        screenName = this.screenName,
        payload = this.payload,
        eventTimeStamp = this.eventTimeStamp
    )
}
