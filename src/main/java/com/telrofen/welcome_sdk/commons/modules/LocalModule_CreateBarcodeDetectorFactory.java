/*
 * Dagger factory that builds a BarcodeDetector from the module and an Application provider. Each
 * get() fetches the application and delegates to the static createBarcodeDetector, which calls the
 * module and rejects a null result. The factory caches nothing, so repeated get() calls each build
 * a new detector.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_CreateBarcodeDetectorFactory implements Factory<BarcodeDetector> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_CreateBarcodeDetectorFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarcodeDetector get() {
    return createBarcodeDetector(module, applicationProvider.get());
  }

  public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
  }

  public static BarcodeDetector createBarcodeDetector(LocalModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null detector reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.createBarcodeDetector(application));
  }
}
