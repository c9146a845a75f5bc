/* Stand-in for Airship's analytics (see com.urbanairship.UAirship): keeps the events added. */
package com.urbanairship.analytics

class Analytics {
    val events = mutableListOf<CustomEvent>()

    fun addEvent(event: CustomEvent) {
        synchronized(events) { events.add(event) }
    }
}
