package com.telrofen.welcome_sdk.modules

/** Checks the user against the global watchlists. */
class GlobalWatchlist : BaseModule(Modules.WATCHLIST) {
    override fun start(context: android.content.Context) =
        com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistActivity.start(context)
}
