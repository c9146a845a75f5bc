/*
 * Holds the current ScreenName in a StateFlow that starts at UNUSED. setScreenName replaces the
 * value, and collectors get it through the read-only view that screenNameFlow returns.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ScreenNameHolder {

    private val mutableState = MutableStateFlow(ScreenName.UNUSED)
    private val state: StateFlow<ScreenName> = mutableState

    fun screenNameFlow(): StateFlow<ScreenName> = state

    /**
     * A StateFlow skips values equal to the current one, so setting the same name again emits
     * nothing.
     */
    fun setScreenName(name: ScreenName) {
        mutableState.update { name }
    }
}
