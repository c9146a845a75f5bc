/*
 * Builds GeolocationPresenter instances for Dagger from two providers, one for the repository and
 * one for the view. get resolves both providers and passes the results to newInstance, which calls
 * the presenter constructor directly. create is the entry point the wiring code uses, and
 * newInstance also works on its own when both dependencies are already at hand.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationPresenter_Factory implements Factory<GeolocationPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<GeolocationContract.View> viewProvider;

  public GeolocationPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<GeolocationContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GeolocationPresenter get() {
    // The repository is fetched before the view, matching the constructor's parameter order. Each
    // call builds a new presenter, but the providers decide whether the repository and view
    // themselves are shared.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static GeolocationPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<GeolocationContract.View> viewProvider) {
    return new GeolocationPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  /** Proxies {@link GeolocationPresenter#GeolocationPresenter(IncodeWelcomeRepository, GeolocationContract.View)}. */
  public static GeolocationPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      GeolocationContract.View view) {
    return new GeolocationPresenter(mIncodeWelcomeRepository, view);
  }
}
