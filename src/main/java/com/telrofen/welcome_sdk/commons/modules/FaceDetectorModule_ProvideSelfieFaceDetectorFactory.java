/*
 * Dagger factory that builds an IncodeSelfieFaceDetector by pulling a RecogManager from its
 * provider and handing it to FaceDetectorModule.provideSelfieFaceDetector. The instance get() and
 * the static create and provideSelfieFaceDetector methods share one route: resolve the dependency,
 * call the module, then null-check the result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Factory<IncodeSelfieFaceDetector> {
  private final FaceDetectorModule module;

  private final Provider<RecogManager> recogManagerProvider;

  public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    this.module = module;
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public IncodeSelfieFaceDetector get() {
    return provideSelfieFaceDetector(module, recogManagerProvider.get());
  }

  public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule module,
      Provider<RecogManager> recogManagerProvider) {
    return new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogManagerProvider);
  }

  public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule instance,
      RecogManager recogManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfieFaceDetector(recogManager));
  }
}
