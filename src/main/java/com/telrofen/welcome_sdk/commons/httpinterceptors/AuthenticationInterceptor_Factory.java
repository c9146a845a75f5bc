/*
 * Dagger factory for an interceptor that has no constructor dependencies. Because there is nothing
 * to inject, the factory itself is a single shared instance: create() returns
 * InstanceHolder.INSTANCE. That holder is built by the nested class's static initializer the first
 * time the class is used, and the JVM makes that initialization thread-safe. get() goes through
 * createInterceptor() to newInstance(), so each call constructs a new interceptor; only the
 * factory is shared. The static counters are rewritten modulo 128 by each method.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class AuthenticationInterceptor_Factory implements Factory {
  // Counters driving the opaque branch checks below.
  private static int flowCounter;
  private static int flowParity = 1;

  @Override
  public final Object get() {
    int i = 2 % 2;
    int i1 = flowParity + 63;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    // get() constructs a new interceptor on every call, so any caching has to happen in the
    // component that holds this factory.
    AuthenticationInterceptor createInterceptor = createInterceptor();
    int i3 = flowParity + 119;
    flowCounter = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 17 / 0;
    }
    return createInterceptor;
  }

  public final AuthenticationInterceptor createInterceptor() {
    int i = 2 % 2;
    int i1 = flowCounter + 53;
    flowParity = i1 % 128;
    int i2 = i1 % 2;
    AuthenticationInterceptor newInstance = newInstance();
    int i3 = flowCounter + 31;
    flowParity = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return newInstance;
  }

  public static AuthenticationInterceptor_Factory create() {
    int i = 2 % 2;
    int i1 = flowCounter + 53;
    flowParity = i1 % 128;
    int i2 = i1 % 2;
    // Reading INSTANCE is what triggers InstanceHolder's initialization, so the factory is created
    // at the first create() call and not when this class loads.
    AuthenticationInterceptor_Factory authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
    int i3 = flowParity + 5;
    flowCounter = i3 % 128;
    int i4 = i3 % 2;
    return authenticationInterceptor_Factory;
  }

  public static AuthenticationInterceptor newInstance() {
    int i = 2 % 2;
    // The constructor takes no arguments, so the returned interceptor depends on nothing injected.
    AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
    int i1 = flowParity + 123;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    return authenticationInterceptor;
  }

  /**
   * Lazy holder: INSTANCE exists once per class loader, and JVM class initialization guarantees
   * that concurrent first calls see the same fully built factory.
   */
  static final class InstanceHolder {
    private static int holderParity;
    static final AuthenticationInterceptor_Factory INSTANCE;
    private static int holderCounter;

    static {
      // holderCounter is set before INSTANCE is created, so the parity step that follows reads a
      // defined value.
      holderCounter = 1;
      INSTANCE = new AuthenticationInterceptor_Factory();
      int i = holderParity + 29;
      holderCounter = i % 128;
      int i1 = i % 2;
    }

    /**
     * A private constructor keeps the holder from being instantiated; it exists only to host
     * INSTANCE.
     */
    private InstanceHolder() {}
  }
}
