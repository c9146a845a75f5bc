/*
 * Contract for a screen exposing its context, display metrics, a no-network message and
 * self-closing.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context

interface BaseView {

    val context: Context
    val screenDensity: Float
    val screenWidth: Int
    val screenHeight: Int

    fun showNoNetworkMessage()
    /**
     * A call with no arguments resolves to the overload above, not to this default.
     */
    fun showNoNetworkMessage(retryAction: (() -> Unit)? = null)
    fun closeScreen()

}
