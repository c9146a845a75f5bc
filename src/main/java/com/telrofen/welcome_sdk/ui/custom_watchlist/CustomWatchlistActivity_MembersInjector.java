/*
 * Assigns a CustomWatchlistPresenter to a CustomWatchlistActivity's presenter field. Each
 * injectMembers call pulls a value from the held Provider, and the static injectPresenter sets the
 * field directly from a presenter the caller already has.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWatchlistActivity_MembersInjector implements MembersInjector<CustomWatchlistActivity> {
    private final Provider<CustomWatchlistPresenter> presenterProvider;

    public CustomWatchlistActivity_MembersInjector(Provider<CustomWatchlistPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CustomWatchlistActivity> create(Provider<CustomWatchlistPresenter> provider) {
        return new CustomWatchlistActivity_MembersInjector(provider);
    }

    @Override
    public final void injectMembers(CustomWatchlistActivity customWatchlistActivity) {
        injectPresenter(customWatchlistActivity, this.presenterProvider.get());
    }

    public static void injectPresenter(CustomWatchlistActivity customWatchlistActivity, CustomWatchlistPresenter customWatchlistPresenter) {
        // Writes the field directly, so presenter must not be private and must be visible within
        // this package.
        customWatchlistActivity.presenter = customWatchlistPresenter;
    }
}
