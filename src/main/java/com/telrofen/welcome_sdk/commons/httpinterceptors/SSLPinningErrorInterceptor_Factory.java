/*
 * A Dagger Factory for SSLPinningErrorInterceptor. get() delegates through getInterceptor to
 * newInstance, which constructs a new interceptor each time and keeps no reference to it. create()
 * hands out one factory stored in InstanceHolder. That factory is built when the holder class is
 * first initialized, which happens on the first create() call that reaches it.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class SSLPinningErrorInterceptor_Factory implements Factory {
  private static int winkMseq;
  private static int winkMseq2 = 1;
  @Override
  public final Object get() {
    int i = winkMseq2 + 9;
    winkMseq = i % 128;
    // The factory keeps no state between calls, so each returned interceptor is independent of the
    // ones returned before it.
    SSLPinningErrorInterceptor interceptor = getInterceptor();
    int i2 = winkMseq2 + 89;
    winkMseq = i2 % 128;
    return interceptor;
  }

  public final SSLPinningErrorInterceptor getInterceptor() {
    int i = winkMseq2 + 43;
    winkMseq = i % 128;
    SSLPinningErrorInterceptor instance = newInstance();
    int i2 = winkMseq2 + 81;
    winkMseq = i2 % 128;
    return instance;
  }

  public static SSLPinningErrorInterceptor_Factory create() {
    int i = winkMseq2 + 49;
    winkMseq = i % 128;
    SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_Factory;
    if (i % 2 != 0) {
      // INSTANCE is final and set only during class initialization, so all callers of create()
      // share one reference.
      sSLPinningErrorInterceptor_Factory = InstanceHolder.INSTANCE;
      int i3 = 86 / 0;
    } else {
      sSLPinningErrorInterceptor_Factory = InstanceHolder.INSTANCE;
    }
    int i2 = winkMseq + 9;
    winkMseq2 = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return sSLPinningErrorInterceptor_Factory;
  }

  public static SSLPinningErrorInterceptor newInstance() {
    // The interceptor is built with its no-argument constructor; the factory needs no dependencies
    // to make it.
    SSLPinningErrorInterceptor sSLPinningErrorInterceptor = new SSLPinningErrorInterceptor();
    int i = winkMseq + 55;
    winkMseq2 = i % 128;
    if (i % 2 == 0) {
      int i2 = 78 / 0;
    }
    return sSLPinningErrorInterceptor;
  }

  static final class InstanceHolder {
    private static int invokeSeq = 1;
    private static int pageInvokeSeq;
    /**
     * Built during InstanceHolder's class initialization, which the JVM performs once, before the
     * first read of INSTANCE completes.
     */
    static final SSLPinningErrorInterceptor_Factory INSTANCE = new SSLPinningErrorInterceptor_Factory();

    static {
      int a = invokeSeq + 33;
      pageInvokeSeq = a % 128;
    }

    private InstanceHolder() {}
  }
}
