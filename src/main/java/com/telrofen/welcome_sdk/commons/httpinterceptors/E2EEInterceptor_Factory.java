/*
 * A Dagger Factory for E2EEInterceptor. get() goes through getInterceptor to newInstance, which
 * builds a new interceptor on every successful call. create() returns one factory held in
 * InstanceHolder, which is built the first time that holder class is touched.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class E2EEInterceptor_Factory implements Factory {
  private static int winkSequence;
  private static int callCount = 1;
  @Override
  public final Object get() {
    int i = callCount + 115;
    winkSequence = i % 128;
    if (i % 2 != 0) {
      getInterceptor();
      ((Object) null).hashCode();
      throw null;
    }
    // No instance is cached, so two get() calls give two separate interceptors.
    E2EEInterceptor interceptor = getInterceptor();
    int i2 = callCount + 111;
    winkSequence = i2 % 128;
    return interceptor;
  }

  public final E2EEInterceptor getInterceptor() {
    int i = winkSequence + 115;
    callCount = i % 128;
    E2EEInterceptor instance = newInstance();
    int i2 = winkSequence + 27;
    callCount = i2 % 128;
    return instance;

  }

  public static E2EEInterceptor_Factory create() {
    int i = winkSequence + 3;
    callCount = i % 128;
    int i2 = i % 2;
    // Touching InstanceHolder starts its class initialization, which the JVM runs once, so every
    // create() call gets back the same factory.
    E2EEInterceptor_Factory instance = InstanceHolder.INSTANCE;
    if (i2 == 0) {
      throw null;
    }
    return instance;
  }

  public static E2EEInterceptor newInstance() {
    // A no-argument constructor, so the factory needs no injected dependencies.
    E2EEInterceptor e2EEInterceptor = new E2EEInterceptor();
    int i = callCount + 95;
    winkSequence = i % 128;
    return e2EEInterceptor;
  }

  static final class InstanceHolder {
    private static int recurrenceSequence = 1;
    private static int subSequence;
    static final E2EEInterceptor_Factory INSTANCE = new E2EEInterceptor_Factory();

    static {
      int i = recurrenceSequence + 21;
      subSequence = i % 128;
      if (i % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    private InstanceHolder() {}
  }
}
