/*
 * Supplies the CustomWatchlistContract.View from a CustomWatchlistPresenterModule to Dagger. Both
 * get and getView route to the static provideCustomWatchlistView, which asks the module for its
 * view on every call.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Factory<CustomWatchlistContract.View> {
    /**
     * This module is fixed at construction, so every get reads the view from the same module
     * instance.
     */
    private final CustomWatchlistPresenterModule module;

    public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        this.module = customWatchlistPresenterModule;
    }

    @Override
    public final CustomWatchlistContract.View get() {
        return getView();
    }

    public final CustomWatchlistContract.View getView() {
        return provideCustomWatchlistView(this.module);
    }

    public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        return new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(customWatchlistPresenterModule);
    }

    public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // missing view fails as soon as it is provided instead of reaching the presenter.
        return Preconditions.checkNotNullFromProvides(customWatchlistPresenterModule.provideCustomWatchlistView());
    }
}
