/* Stand-in for Airship's CustomEvent (see com.urbanairship.UAirship): a named event. */
package com.urbanairship.analytics

class CustomEvent private constructor(val eventName: String) {
    class Builder(private val eventName: String) {
        fun build(): CustomEvent = CustomEvent(eventName)
    }
}
