/*
 * Dagger factory for GeolocationManager. Its get() pulls the Application and a LocationFetcher
 * from their providers and calls GeolocationModule.providesGeolocationManager, which constructs
 * the manager from both. The static create and providesGeolocationManager methods let a component
 * build this factory, or invoke the module without holding a factory instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Factory<GeolocationManager> {
  private final GeolocationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<LocationFetcher> locationFetcherProvider;

  public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module,
      Provider<Application> applicationProvider,
      Provider<LocationFetcher> locationFetcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.locationFetcherProvider = locationFetcherProvider;
  }

  @Override
  public GeolocationManager get() {
    // The LocationFetcher may be null here, since GeolocationModule returns null when neither
    // Google nor Huawei services are available and its factory passes that null on.
    return providesGeolocationManager(module, applicationProvider.get(), locationFetcherProvider.get());
  }

  public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule module,
      Provider<Application> applicationProvider,
      Provider<LocationFetcher> locationFetcherProvider) {
    return new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider, locationFetcherProvider);
  }

  public static GeolocationManager providesGeolocationManager(GeolocationModule instance,
      Application application, LocationFetcher locationFetcher) {
    // Only the constructed manager is null-checked; a null fetcher still passes through to the
    // GeolocationManager constructor.
    return Preconditions.checkNotNullFromProvides(instance.providesGeolocationManager(application, locationFetcher));
  }
}
