/*
 * Builds VideoStreamingManager instances for Dagger dependency injection: the factory keeps two
 * providers and, on each get, pulls an Application and an IncodeWelcomeRepository from them and
 * hands both to the manager's constructor.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all") public final class VideoStreamingManager_Factory implements Factory<VideoStreamingManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<com.telrofen.welcome_sdk.data.IncodeWelcomeRepository> repositoryProvider;

  public VideoStreamingManager_Factory(Provider<Application> applicationProvider,
      Provider<com.telrofen.welcome_sdk.data.IncodeWelcomeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoStreamingManager get() {
    // Both providers are asked anew on every call, application first, so whether the dependencies
    // are shared or fresh depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static VideoStreamingManager_Factory create(Provider<Application> applicationProvider,
      Provider<com.telrofen.welcome_sdk.data.IncodeWelcomeRepository> repositoryProvider) {
    return new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers and
   * always builds a new manager.
   */
  public static VideoStreamingManager newInstance(Application application,
      com.telrofen.welcome_sdk.data.IncodeWelcomeRepository repository) {
    return new VideoStreamingManager(application, repository);
  }
}
