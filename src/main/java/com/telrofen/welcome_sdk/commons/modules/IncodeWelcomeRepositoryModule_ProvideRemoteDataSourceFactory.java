/*
 * Dagger factory that produces RemoteDataSource objects by delegating to the module method. The
 * constructor, or the static create, stores the module and four providers. Each get() pulls one
 * instance from every provider in a fixed order and hands them to the static
 * provideRemoteDataSource, which calls the module and rejects a null result. The factory keeps no
 * cached instance, so every get() calls the module again and builds a new source.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final IncodeWelcomeRepositoryModule module;

  /**
   * Supplies the secured SmileToOnboardService. The field names drop the word "secured", so the
   * link to the module's named parameters rests on argument position, not on names.
   */
  private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceProvider;

  private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;

  private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

  public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(
      IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
    this.module = module;
    this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
    this.videoConferenceServiceProvider = videoConferenceServiceProvider;
    this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
    this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Providers are resolved in this order: secured onboarding, secured video, unsecured
    // onboarding, unsecured video. This matches the static method's parameters. If any provider
    // throws, the module is never called.
    return provideRemoteDataSource(module, smileToOnboardServiceProvider.get(), videoConferenceServiceProvider.get(), smileToOnboardServiceUnsecuredProvider.get(), videoConferenceServiceUnsecuredProvider.get());
  }

  public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(
      IncodeWelcomeRepositoryModule module,
      Provider<SmileToOnboardService> smileToOnboardServiceProvider,
      Provider<VideoConferenceService> videoConferenceServiceProvider,
      Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
      Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
    return new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(module, smileToOnboardServiceProvider, videoConferenceServiceProvider, smileToOnboardServiceUnsecuredProvider, videoConferenceServiceUnsecuredProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule instance,
      SmileToOnboardService smileToOnboardServiceSecured,
      VideoConferenceService videoConferenceServiceSecured,
      SmileToOnboardService smileToOnboardServiceUnsecured,
      VideoConferenceService videoConferenceServiceUnsecured) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // path never hands a null RemoteDataSource to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(smileToOnboardServiceSecured, videoConferenceServiceSecured, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured));
  }
}
