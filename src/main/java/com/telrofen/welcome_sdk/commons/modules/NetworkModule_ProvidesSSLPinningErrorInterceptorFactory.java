package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SSLPinningErrorInterceptor to the dependency graph; it needs only the
 * NetworkModule, so no providers are held.
 */
public final class NetworkModule_ProvidesSSLPinningErrorInterceptorFactory implements Factory<SSLPinningErrorInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesSSLPinningErrorInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public SSLPinningErrorInterceptor get() {
    // Nothing is kept between calls, so each get() asks the module again.
    return providesSSLPinningErrorInterceptor(module);
  }

  public static NetworkModule_ProvidesSSLPinningErrorInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesSSLPinningErrorInterceptorFactory(module);
  }

  public static SSLPinningErrorInterceptor providesSSLPinningErrorInterceptor(
      NetworkModule module) {
    // A null from the module causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providesSSLPinningErrorInterceptor());
  }
}
