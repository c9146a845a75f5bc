package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AuthenticationInterceptor to the dependency graph; it needs nothing but the
 * NetworkModule, so it holds no providers.
 */
public final class NetworkModule_ProvidesAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesAuthenticationInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public AuthenticationInterceptor get() {
    // This class keeps no instance, so each get() asks the module again.
    return providesAuthenticationInterceptor(module);
  }

  public static NetworkModule_ProvidesAuthenticationInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesAuthenticationInterceptorFactory(module);
  }

  public static AuthenticationInterceptor providesAuthenticationInterceptor(NetworkModule module) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAuthenticationInterceptor());
  }
}
