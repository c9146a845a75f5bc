package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConnectivityInterceptor to the dependency graph, giving NetworkModule the
 * Application read from its provider. get() hands off to the static
 * providesConnectivityInterceptor, which can also be called directly with an Application in hand.
 */
public final class NetworkModule_ProvidesConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesConnectivityInterceptorFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public ConnectivityInterceptor get() {
    // The Application provider is read on each get(), and every call goes through the module
    // again, since nothing is kept here.
    return providesConnectivityInterceptor(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesConnectivityInterceptorFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesConnectivityInterceptorFactory(module, applicationProvider);
  }

  public static ConnectivityInterceptor providesConnectivityInterceptor(NetworkModule module,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesConnectivityInterceptor(application));
  }
}
