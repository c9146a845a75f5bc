/*
 * A Dagger factory for the secured SmileToOnboardService binding. get calls obtainService.
 * obtainService takes a Retrofit from the injected provider on each call and passes it, with the
 * module, to the static providesSmileToOnboardService. That method delegates to the module and
 * passes the result through Preconditions.checkNotNullFromProvides. The static counters are shared
 * by all instances and by the static methods.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Factory<SmileToOnboardService> {
  private static int checkpoint = 1;
  private static int sequence = 0;
  private final RetrofitRestApiModule module;
  /**
   * Supplies the Retrofit the component wires in. get is called on it once per obtainService call,
   * so whether the same Retrofit comes back depends on that provider's scope.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public final SmileToOnboardService get() {
    int i = 2 % 2;
    // With checkpoint at its initial 1, i2 is 80, and the remainder modulo 128 stored in sequence
    // is also 80.
    int i2 = checkpoint + 79;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    SmileToOnboardService SmileToOnboardServiceObtainService = obtainService();
    int i4 = checkpoint + 35;
    sequence = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 38 / 0;
    }
    return SmileToOnboardServiceObtainService;
  }

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    this.module = retrofitRestApiModule;
    this.retrofitProvider = provider;
  }

  public final SmileToOnboardService obtainService() {
    int i = 2 % 2;
    int i2 = checkpoint + 35;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    // The Retrofit is fetched from the provider before the static method runs, so a failing
    // provider stops the call before the module is reached.
    SmileToOnboardService providesSmileToOnboardService = providesSmileToOnboardService(this.module, this.retrofitProvider.get());
    int i4 = checkpoint + 25;
    sequence = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 68 / 0;
    }
    return providesSmileToOnboardService;
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
    int i = 2 % 2;
    RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(retrofitRestApiModule, provider);
    int i2 = checkpoint + 79;
    sequence = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 45 / 0;
    }
    return retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
  }

  public static SmileToOnboardService providesSmileToOnboardService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
    int i = 2 % 2;
    int i2 = sequence + 77;
    checkpoint = i2 % 128;
    int i3 = i2 % 2;
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null client is never returned.
    SmileToOnboardService smileToOnboardService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesSmileToOnboardService(retrofit));
    if (i3 == 0) {
      int i6 = 44 / 0;
    }
    int i4 = sequence + 31;
    checkpoint = i4 % 128;
    int i5 = i4 % 2;
    return smileToOnboardService;
  }
}
