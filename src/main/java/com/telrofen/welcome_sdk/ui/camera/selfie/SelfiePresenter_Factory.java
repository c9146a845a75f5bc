/*
 * Builds SelfiePresenter instances for Dagger from four providers: the repository, the selfie face
 * detector, the recognition manager and the selfie view. The providers are stored when the factory
 * is made, and nothing is resolved until get is called. At that point each provider is asked for
 * its value, and the values are passed to the presenter constructor through newInstance.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own, so whether two get calls share dependencies depends only on how
 * the supplied providers are scoped.
 */
public final class SelfiePresenter_Factory implements Factory<SelfiePresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;

  private final Provider<RecogManager> recogManagerProvider;

  private final Provider<SelfieContract.View> viewProvider;

  public SelfiePresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
      Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.recogManagerProvider = recogManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelfiePresenter get() {
    // Calls each provider once per get, in constructor-parameter order, so a provider that creates
    // new objects yields a new set of dependencies for each presenter.
    return newInstance(
        incodeWelcomeRepositoryProvider.get(),
        faceDetectorProvider.get(),
        recogManagerProvider.get(),
        viewProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without reading them.
   */
  public static SelfiePresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
      Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    return new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a presenter directly, skipping the
   * providers.
   */
  public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      IncodeSelfieFaceDetector faceDetector, RecogManager recogManager,
      SelfieContract.View view) {
    return new SelfiePresenter(incodeWelcomeRepository, faceDetector, recogManager, view);
  }
}
