/*
 * Dagger factory that builds the connectivity interceptor from an Application provided by an
 * injected Provider. get() calls createInterceptor(), which resolves the Application and passes it
 * to the static newInstance(), which runs the constructor. create() wraps a provider in a new
 * factory for generated code. Each call to get() builds a new interceptor; any single shared
 * instance comes from the component's scoping around this factory, not from the factory itself.
 * The static counters are shared across all instances and rewritten modulo 128 by every method
 * except the constructor.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory {
  // Counters driving the opaque branch checks below.
  private static int flowCounter;
  private static int flowParity = 1;
  /**
   * Resolved on every createInterceptor() call, so each interceptor receives whatever Application
   * the provider returns at that time.
   */
  private final Provider<Application> applicationProvider;

  public ConnectivityInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    int i = 2 % 2;
    // Worked example: flowCounter starts at 0, and adding 33 gives 33, so flowParity becomes 33.
    int i1 = flowCounter + 33;
    flowParity = i1 % 128;
    int i2 = i1 % 2;
    ConnectivityInterceptor createInterceptor = createInterceptor();
    int i3 = flowParity + 31;
    flowCounter = i3 % 128;
    int i4 = i3 % 2;
    return createInterceptor;
  }

  public final ConnectivityInterceptor createInterceptor() {
    int i = 2 % 2;
    int i1 = flowCounter + 85;
    flowParity = i1 % 128;
    int i2 = i1 % 2;
    // The Application is fetched and handed to the static builder in one step.
    ConnectivityInterceptor newInstance = newInstance(applicationProvider.get());
    int i3 = flowParity + 35;
    flowCounter = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance;
  }

  /**
   * Static entry for generated component code; it creates a new factory for each provider passed
   * in.
   */
  public static ConnectivityInterceptor_Factory create(Provider<Application> applicationProvider) {
    int i = 2 % 2;
    ConnectivityInterceptor_Factory connectivityInterceptor_Factory = new ConnectivityInterceptor_Factory(applicationProvider);
    int i1 = flowParity + 79;
    flowCounter = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 83 / 0;
    }
    return connectivityInterceptor_Factory;
  }

  /**
   * Builds the interceptor from an Application the caller already holds, bypassing the provider.
   */
  public static ConnectivityInterceptor newInstance(Application application) {
    int i = 2 % 2;
    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
    int i1 = flowParity + 15;
    flowCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return connectivityInterceptor;
  }
}
