/*
 * Dagger factory that supplies an RxJava Observable of RecogManager. It does not resolve
 * RecogManager eagerly. Instead it wraps the provider in a Lazy and hands that to
 * FaceRecogModule.providesRecogKitManagerObservable, so the manager is built only when something
 * calls get() on that Lazy.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Factory<Observable<RecogManager>> {
  private final FaceRecogModule module;

  private final Provider<RecogManager> recogKitManagerLazyProvider;

  public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module,
      Provider<RecogManager> recogKitManagerLazyProvider) {
    this.module = module;
    this.recogKitManagerLazyProvider = recogKitManagerLazyProvider;
  }

  @Override
  public Observable<RecogManager> get() {
    // DoubleCheck.lazy memoizes: the first Lazy.get() calls the provider and later calls return
    // that same instance. A new Lazy is made on each call here, so two Observables obtained from
    // this factory do not share one.
    return providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
  }

  public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(FaceRecogModule module,
      Provider<RecogManager> recogKitManagerLazyProvider) {
    return new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module, recogKitManagerLazyProvider);
  }

  public static Observable<RecogManager> providesRecogKitManagerObservable(FaceRecogModule instance,
      Lazy<RecogManager> recogKitManagerLazy) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecogKitManagerObservable(recogKitManagerLazy));
  }
}
