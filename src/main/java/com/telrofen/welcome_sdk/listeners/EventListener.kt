/*
 * Receives interview events; implementers must supply both the deprecated Event-and-map form and
 * the InterviewEventResult form.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.results.InterviewEventResult

interface EventListener: BaseListener {

    @Deprecated("Use onEvent(event: InterviewEventResult)")
    fun onEvent(event: Event, eventData: HashMap<String, Any>)

    fun onEvent(eventResult: InterviewEventResult)
}
