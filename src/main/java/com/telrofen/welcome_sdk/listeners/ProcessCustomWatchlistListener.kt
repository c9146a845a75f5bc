/*
 * Callback delivering a CustomWatchlistResult after the custom watchlist is processed.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.CustomWatchlistResult

interface ProcessCustomWatchlistListener : BaseListener {
    fun onCustomWatchlistProcessed(customWatchlistResult: CustomWatchlistResult)
}
