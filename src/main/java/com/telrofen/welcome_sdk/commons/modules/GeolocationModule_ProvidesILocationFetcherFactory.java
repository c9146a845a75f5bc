/*
 * Dagger factory that obtains a LocationFetcher by passing the Application from its provider to
 * GeolocationModule.providesILocationFetcher, which chooses a Google-backed or Huawei-backed
 * fetcher.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements Factory<LocationFetcher> {
  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationFetcher get() {
    return providesILocationFetcher(module, applicationProvider.get());
  }

  public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule module,
      Provider<Application> applicationProvider) {
    return new GeolocationModule_ProvidesILocationFetcherFactory(module, applicationProvider);
  }

  public static LocationFetcher providesILocationFetcher(GeolocationModule instance,
      Application application) {
    // The other factories here wrap their result in checkNotNullFromProvides, but this one returns
    // it directly. On a device without either service, callers therefore receive null instead of
    // an exception.
    return instance.providesILocationFetcher(application);
  }
}
