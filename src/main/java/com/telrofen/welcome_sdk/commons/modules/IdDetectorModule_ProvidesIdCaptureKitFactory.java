/*
 * Dagger factory for IdCaptureKitAndroid. On each get() it resolves the Application and the
 * SharedPreferences from their providers and passes them to IdDetectorModule.providesIdCaptureKit.
 * The static create and providesIdCaptureKit methods let a component build this factory or call
 * the module directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Factory<IdCaptureKitAndroid> {
  private final IdDetectorModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IdCaptureKitAndroid get() {
    // Both providers are queried on every call, in argument order. Whether the same kit instance
    // comes back each time depends on the module and the providers, not on this factory.
    return providesIdCaptureKit(module, applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
  }

  public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule instance,
      Application application, SharedPreferences sharedPreferences) {
    // A null kit returned by the module makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesIdCaptureKit(application, sharedPreferences));
  }
}
