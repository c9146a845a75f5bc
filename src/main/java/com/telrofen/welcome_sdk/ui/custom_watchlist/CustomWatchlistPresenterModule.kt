/*
 * Supplies the view given at construction to Dagger, so the presenter's constructor receives it.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import dagger.Module
import dagger.Provides

@Module
class CustomWatchlistPresenterModule(val view: CustomWatchlistContract.View) {

    @Provides
    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        return view
    }
}
