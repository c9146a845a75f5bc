/*
 * Callback delivering an IdProcessResult after the ID is processed.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.IdProcessResult

interface IdProcessListener : BaseListener {
    fun onIdProcessed(idProcessResult: IdProcessResult)
}
