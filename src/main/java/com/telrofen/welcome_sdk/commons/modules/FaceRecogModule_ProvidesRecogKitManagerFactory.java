/*
 * Dagger factory for RecogManager. Each get() asks its two providers for the Application and then
 * the SharedPreferences, and passes both to FaceRecogModule.providesRecogKitManager. The static
 * create and providesRecogKitManager methods let a component build this factory, or call the
 * module directly without an instance of it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Factory<RecogManager> {
  private final FaceRecogModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RecogManager get() {
    // Dependencies are fetched from the providers on every call, and this factory keeps no cached
    // RecogManager of its own, so any reuse depends on the providers passed in.
    return providesRecogKitManager(module, applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FaceRecogModule_ProvidesRecogKitManagerFactory(module, applicationProvider, sharedPreferencesProvider);
  }

  public static RecogManager providesRecogKitManager(FaceRecogModule instance, Application application,
      SharedPreferences sharedPreferences) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRecogKitManager(application, sharedPreferences));
  }
}
