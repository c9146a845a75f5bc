/*
 * Module keyed as INCODE_WATCHLIST; starting it opens CustomWatchlistActivity, passing only the
 * context.
 */
package com.telrofen.welcome_sdk.modules

class CustomWatchlist : BaseModule(Modules.INCODE_WATCHLIST) {
    override fun start(context: android.content.Context) =
        com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity.start(context)
}
