/*
 * Holds only two counters. With scanCounter at 0, the initializer sets scanFlag to 49, which is
 * odd.
 */
package com.telrofen.welcome_sdk.commons.utils

object BarcodeUtils {
    private var scanCounter = 0
    private var scanFlag = 1

    init {
        scanFlag = (scanCounter + 49) % 128
        if (scanFlag % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

}
