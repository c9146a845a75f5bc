/*
 * Supplies the GeolocationContract.View to Dagger by calling
 * GeolocationPresenterModule.provideGeolocationView; both get and the static method follow that
 * one path.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Factory<GeolocationContract.View> {
  private final GeolocationPresenterModule module;

  public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule module) {
    this.module = module;
  }

  @Override
  public GeolocationContract.View get() {
    return provideGeolocationView(module);
  }

  public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule module) {
    return new GeolocationPresenterModule_ProvideGeolocationViewFactory(module);
  }

  public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing view fails at injection time and not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideGeolocationView());
  }
}
