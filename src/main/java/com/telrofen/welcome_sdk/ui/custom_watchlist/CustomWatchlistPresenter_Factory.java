/*
 * Builds CustomWatchlistPresenter instances for Dagger from a repository provider and a view
 * provider. get delegates to getPresenter, which takes one value from each provider and hands both
 * to newInstance, the only place the constructor is called.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWatchlistPresenter_Factory implements Factory<CustomWatchlistPresenter> {
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<CustomWatchlistContract.View> viewProvider;

    public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    @Override
    public final CustomWatchlistPresenter get() {
        return getPresenter();
    }

    public final CustomWatchlistPresenter getPresenter() {
        // Java evaluates arguments left to right, so the repository is fetched before the view.
        // Nothing is cached here, so two get calls construct two distinct presenters.
        return newInstance(this.repositoryProvider.get(), this.viewProvider.get());
    }

    public static CustomWatchlistPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        return new CustomWatchlistPresenter_Factory(provider, provider2);
    }

    public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, CustomWatchlistContract.View view) {
        return new CustomWatchlistPresenter(incodeWelcomeRepository, view);
    }
}
