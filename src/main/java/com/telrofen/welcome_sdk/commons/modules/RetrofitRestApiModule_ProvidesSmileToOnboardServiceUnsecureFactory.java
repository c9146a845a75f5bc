/*
 * A Dagger factory for the unsecured SmileToOnboardService binding. get calls obtainService.
 * obtainService takes a Retrofit from the injected provider and passes it, with the module, to the
 * static providesSmileToOnboardServiceUnsecure. That method calls the module's unsecure provider
 * and rejects a null result. The two static counters are updated modulo 128 on each call and are
 * shared across every instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Factory<SmileToOnboardService> {
  private static int sequence = 0;
  private static int checkpoint = 1;
  private final RetrofitRestApiModule module;
  /**
   * Queried once per obtainService call. The Retrofit it yields is handed straight to the module's
   * unsecure provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public final SmileToOnboardService get() {
    int i = 2 % 2;
    // With checkpoint at its initial 1, i2 is 30, so sequence becomes 30.
    int i2 = checkpoint + 29;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    SmileToOnboardService SmileToOnboardServiceObtainService = obtainService();
    int i4 = sequence + 31;
    checkpoint = i4 % 128;
    int i5 = i4 % 2;
    return SmileToOnboardServiceObtainService;
  }

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    this.module = retrofitRestApiModule;
    this.retrofitProvider = provider;
  }

  public final SmileToOnboardService obtainService() {
    int i = 2 % 2;
    // If get has just set sequence to 30 and checkpoint is still 1, i2 here is 40, which is even,
    // so z is false.
    int i2 = checkpoint + 39;
    sequence = i2 % 128;
    boolean z = i2 % 2 != 0;
    SmileToOnboardService providesSmileToOnboardServiceUnsecure = providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
    if (z) {
      int i3 = 60 / 0;
    }
    int i4 = sequence + 71;
    checkpoint = i4 % 128;
    int i5 = i4 % 2;
    return providesSmileToOnboardServiceUnsecure;
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    int i = 2 % 2;
    RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(retrofitRestApiModule, provider);
    int i2 = checkpoint + 27;
    sequence = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 45 / 0;
    }
    return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
  }

  public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
    int i = 2 % 2;
    int i2 = sequence + 7;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    // A null from the module's provider makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null to the graph.
    SmileToOnboardService serviceUnsecure = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesSmileToOnboardServiceUnsecure(retrofit));
    if (i3 == 0) {
      int i4 = 29 / 0;
    }
    return serviceUnsecure;
  }
}
