/*
 * Wraps the caller's message in an IllegalAccessException. The companion init tests the parity of
 * stateB + 57 on first use and throws NullPointerException when it is odd.
 */
package com.telrofen.welcome_sdk.commons.exceptions

class DeviceEnvironmentException(exceptionMessage: String) :
    IllegalAccessException(exceptionMessage) {

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1

        init {
            // With stateB at 1, next is 58, which is even, so stateA becomes 58 and nothing is
            // thrown.
            val next = stateB + 57
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
