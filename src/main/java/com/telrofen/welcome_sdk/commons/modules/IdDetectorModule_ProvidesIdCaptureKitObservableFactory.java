/*
 * Dagger factory that supplies an RxJava Observable of IdCaptureKitAndroid. It hands
 * IdDetectorModule.providesIdCaptureKitObservable a Lazy around the kit provider, so the kit is
 * built only when something calls get() on that Lazy.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Factory<Observable<IdCaptureKitAndroid>> {
  private final IdDetectorModule module;

  private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

  public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module,
      Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    this.module = module;
    this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazyProvider;
  }

  @Override
  public Observable<IdCaptureKitAndroid> get() {
    // DoubleCheck.lazy calls the provider on the first Lazy.get() and returns that cached instance
    // afterwards. Each call to this get() wraps a fresh Lazy.
    return providesIdCaptureKitObservable(module, DoubleCheck.lazy(idCaptureKitAndroidLazyProvider));
  }

  public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule module,
      Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider) {
    return new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazyProvider);
  }

  public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule instance,
      Lazy<IdCaptureKitAndroid> idCaptureKitAndroidLazy) {
    // The Observable returned by the module must not be null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIdCaptureKitObservable(idCaptureKitAndroidLazy));
  }
}
