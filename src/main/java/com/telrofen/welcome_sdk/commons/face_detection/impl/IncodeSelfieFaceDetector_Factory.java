/*
 * Dagger factory that builds a selfie face detector from a RecogManager obtained through an
 * injected provider. get() delegates to createDetector(), which resolves the provider and hands
 * the result to the static newInstance(), where the constructor runs. create() returns a new
 * factory around the given provider. Both static counters are shared across all instances, and
 * each method except the constructor rewrites one of them modulo 128. In create() and
 * newInstance() the parity is computed but no branch depends on it.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeSelfieFaceDetector_Factory implements Factory {
  // Counters driving the opaque branch checks below.
  private static int flowCounter = 1;
  private static int flowParity;
  /**
   * Resolved again on each createDetector() call, so detectors are not shared between calls.
   */
  private final Provider<RecogManager> recogManagerProvider;

  public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public final Object get() {
    int i = 2 % 2;
    // Worked example: flowCounter starts at 1, and adding 51 gives 52, so flowParity becomes 52.
    int i1 = flowCounter + 51;
    flowParity = i1 % 128;
    int i2 = i1 % 2;
    IncodeSelfieFaceDetector createDetector = createDetector();
    int i3 = flowParity + 81;
    flowCounter = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 45 / 0;
    }
    return createDetector;
  }

  public final IncodeSelfieFaceDetector createDetector() {
    int i = 2 % 2;
    int i1 = flowParity + 83;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    // The provider is resolved once here, and its result is passed straight into the static
    // builder.
    IncodeSelfieFaceDetector newInstance = newInstance(recogManagerProvider.get());
    int i3 = flowParity + 13;
    flowCounter = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance;
  }

  /**
   * Static entry used by generated code; it returns a fresh factory on each call.
   */
  public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    int i = 2 % 2;
    IncodeSelfieFaceDetector_Factory incodeSelfieFaceDetector_Factory = new IncodeSelfieFaceDetector_Factory(recogManagerProvider);
    int i1 = flowCounter + 105;
    flowParity = i1 % 128;
    int i2 = i1 % 2;
    return incodeSelfieFaceDetector_Factory;
  }

  /**
   * Builds a detector from a RecogManager the caller has already resolved.
   */
  public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
    int i = 2 % 2;
    IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
    int i1 = flowParity + 67;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    return incodeSelfieFaceDetector;
  }
}
