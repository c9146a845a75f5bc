/*
 * Callback delivering a NameResult after a name is added.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.NameResult

interface NameListener : BaseListener {
    fun onAddNameCompleted(nameResult: NameResult)
}
