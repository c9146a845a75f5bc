/*
 * Hands a GeolocationPresenter to a GeolocationActivity through Dagger's MembersInjector contract.
 * create wraps a presenter provider, and injectMembers asks that provider for a presenter and
 * passes it to the static setter.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeolocationActivity_MembersInjector implements MembersInjector<GeolocationActivity> {
  private final Provider<GeolocationPresenter> mPresenterProvider;

  public GeolocationActivity_MembersInjector(
      Provider<GeolocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeolocationActivity> create(
      Provider<GeolocationPresenter> mPresenterProvider) {
    return new GeolocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeolocationActivity instance) {
    // The provider is asked on every injection call, so the activity gets whatever the provider
    // returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GeolocationActivity instance,
      GeolocationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
