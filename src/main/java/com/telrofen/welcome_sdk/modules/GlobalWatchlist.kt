package com.telrofen.welcome_sdk.modules

/** Checks the user against the global watchlists. */
class GlobalWatchlist : BaseModule(Modules.WATCHLIST)
