/*
 * Callback delivering a GlobalWatchlistResult after the global watchlist is processed.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.GlobalWatchlistResult

interface ProcessGlobalWatchlistListener : BaseListener {
    fun onGlobalWatchlistProcessed(globalWatchlistResult: GlobalWatchlistResult)
}
