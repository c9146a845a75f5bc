/*
 * Callback receiving an AntifraudResult, plus the BaseListener callbacks it inherits.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.AntifraudResult

interface AntifraudListener : BaseListener {
    fun onAntifraudCompleted(antifraudResult: AntifraudResult)
}
