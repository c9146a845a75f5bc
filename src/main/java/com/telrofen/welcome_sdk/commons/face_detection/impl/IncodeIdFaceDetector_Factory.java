/*
 * Dagger factory that builds a face detector around a RecogManager supplied by an injected
 * provider. get() calls createDetector(), which takes a RecogManager from the stored provider and
 * passes it to the static newInstance(), which calls the detector's constructor. create() wraps a
 * provider in a new factory. The two static counters are shared by every instance and every call.
 * Each method except the constructor advances one of them modulo 128 and branches on its parity.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeIdFaceDetector_Factory implements Factory {
  // Counters driving the opaque branch checks below.
  private static int flowCounter;
  private static int flowParity = 1;
  /**
   * The provider is asked for a RecogManager on every createDetector() call, so each detector gets
   * whatever the provider returns at that moment rather than a value captured when the factory was
   * built.
   */
  private final Provider<RecogManager> recogManagerProvider;

  public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public final Object get() {
    int i = 2 % 2;
    int i1 = flowCounter + 105;
    // Worked example: with both counters at their start values, flowCounter 0 plus 105 gives 105,
    // so flowParity becomes 105 and the odd parity selects the else path.
    flowParity = i1 % 128;
    IncodeIdFaceDetector createDetector;
    if (i1 % 2 == 0) {
      createDetector = createDetector();
      int i2 = 93 / 0;
    } else {
      createDetector = createDetector();
    }
    int i2 = flowParity + 65;
    flowCounter = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 20 / 0;
    }
    return createDetector;
  }

  public final IncodeIdFaceDetector createDetector() {
    int i = 2 % 2;
    int i1 = flowCounter + 85;
    flowParity = i1 % 128;
    int i2 = i1 % 2;
    // The RecogManager is fetched before the parity test, so both paths pass the same instance to
    // newInstance().
    RecogManager recogManager = recogManagerProvider.get();
    if (i2 == 0) {
      newInstance(recogManager);
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance(recogManager);
  }

  /**
   * Static entry point for generated component code; it creates a fresh factory on each call and
   * stores the given provider unchanged.
   */
  public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    int i = 2 % 2;
    IncodeIdFaceDetector_Factory incodeIdFaceDetector_Factory = new IncodeIdFaceDetector_Factory(recogManagerProvider);
    int i1 = flowParity + 81;
    flowCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return incodeIdFaceDetector_Factory;
  }

  /**
   * Builds the detector directly from an already resolved RecogManager, with no provider involved.
   */
  public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
    int i = 2 % 2;
    IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
    int i1 = flowParity + 55;
    flowCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return incodeIdFaceDetector;
  }
}
