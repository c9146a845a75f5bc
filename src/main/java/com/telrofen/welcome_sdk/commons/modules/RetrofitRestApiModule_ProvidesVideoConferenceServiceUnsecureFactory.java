/*
 * A Dagger factory for the unsecured VideoConferenceService binding. get calls obtainService.
 * obtainService takes a Retrofit from the injected provider and passes it, with the module, to the
 * static providesVideoConferenceServiceUnsecure. That method calls the module's unsecure provider
 * and rejects a null result. Two static counters are shared by all instances and by the static
 * methods, and each call rewrites them modulo 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Factory<VideoConferenceService> {
  private static int checkpoint = 1;
  private static int sequence = 0;
  private final RetrofitRestApiModule module;
  /**
   * Queried for a Retrofit on each obtainService call. The result goes straight to the module's
   * unsecure provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public final VideoConferenceService get() {
    int i = 2 % 2;
    // With sequence at its initial 0, i2 is 111, which is odd, so i3 is 1.
    int i2 = sequence + 111;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    VideoConferenceService VideoConferenceServiceObtainService = obtainService();
    if (i3 == 0) {
      int i4 = 49 / 0;
    }
    return VideoConferenceServiceObtainService;
  }

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    this.module = retrofitRestApiModule;
    this.retrofitProvider = provider;
  }

  public final VideoConferenceService obtainService() {
    int i = 2 % 2;
    // With checkpoint at its initial 1, i2 is 10, which is even, so z is false and the call below
    // runs.
    int i2 = checkpoint + 9;
    sequence = i2 % 128;
    boolean z = i2 % 2 != 0;
    if (z) {
      providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
      throw null;
    }
    // The module's unsecure client is built from the Retrofit fetched from the provider just now.
    VideoConferenceService providesVideoConferenceServiceUnsecure = providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
    int i7 = sequence + 37;
    checkpoint = i7 % 128;
    int i8 = i7 % 2;
    return providesVideoConferenceServiceUnsecure;
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    int i = 2 % 2;
    RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(retrofitRestApiModule, provider);
    // With sequence at its initial 0, i2 is 25, which is odd, so the new factory is returned.
    int i2 = sequence + 25;
    checkpoint = i2 % 128;
    if (i2 % 2 != 0) {
      return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
    }
    throw null;
  }

  public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
    int i = 2 % 2;
    int i2 = checkpoint + 83;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client is never returned.
    VideoConferenceService videoConferenceService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesVideoConferenceServiceUnsecure(retrofit));
    int i4 = checkpoint + 121;
    sequence = i4 % 128;
    int i5 = i4 % 2;
    return videoConferenceService;
  }
}
