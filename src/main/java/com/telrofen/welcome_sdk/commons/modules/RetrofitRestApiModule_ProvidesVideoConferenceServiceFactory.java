/*
 * A Dagger factory for the secured VideoConferenceService binding. get calls obtainService, which
 * fetches a Retrofit from the injected provider on each call. obtainService then passes that
 * Retrofit, with the module, to the static providesVideoConferenceService. That method delegates
 * to the module and checks the result for null. Every method rewrites the shared static counters
 * modulo 128, and no branch depends on their values.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Factory<VideoConferenceService> {
  private static int checkpoint = 1;
  private static int sequence = 0;
  private final RetrofitRestApiModule module;
  /**
   * Supplies the Retrofit the component wires in for this binding. It is asked once per
   * obtainService call.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public final VideoConferenceService get() {
    int i = 2 % 2;
    // With sequence at its initial 0, i2 is 5, so checkpoint becomes 5.
    int i2 = sequence + 5;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    VideoConferenceService VideoConferenceServiceObtainService = obtainService();
    int i4 = checkpoint + 71;
    sequence = i4 % 128;
    int i5 = i4 % 2;
    return VideoConferenceServiceObtainService;
  }

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    this.module = retrofitRestApiModule;
    this.retrofitProvider = provider;
  }

  public final VideoConferenceService obtainService() {
    int i = 2 % 2;
    int i2 = checkpoint + 77;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    // The provider is queried before the static method runs, so a provider failure stops the call
    // before the module is reached.
    VideoConferenceService providesVideoConferenceService = providesVideoConferenceService(this.module, this.retrofitProvider.get());
    int i7 = sequence + 13;
    checkpoint = i7 % 128;
    int i8 = i7 % 2;
    return providesVideoConferenceService;
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    int i = 2 % 2;
    RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory retrofitRestApiModule_ProvidesVideoConferenceServiceFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(retrofitRestApiModule, provider);
    // Only the counters change here. The new instance is always returned.
    int i2 = sequence + 99;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    return retrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
  }

  public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
    int i = 2 % 2;
    int i2 = checkpoint + 11;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so null
    // never leaves this method.
    VideoConferenceService videoConferenceService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesVideoConferenceService(retrofit));
    int i4 = sequence + 43;
    checkpoint = i4 % 128;
    int i5 = i4 % 2;
    return videoConferenceService;
  }
}
