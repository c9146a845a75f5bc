/*
 * Supplies the Retrofit instance. `get` calls `provideRetrofit`, which takes an OkHttpClient from
 * its provider and passes it with the NetworkModule to the static `providesRetrofitApi`; that
 * method has the module build Retrofit and null-checks the result. Two static counters shared by
 * all instances advance at each step, and both `get` and `providesRetrofitApi` throw after
 * building when their sums are odd.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    /**
     * Queried on every build, so Retrofit wraps whatever client this provider yields at that
     * moment.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    // Call counters; their parity decides whether some calls throw.
    private static int expiryState = 0;
    private static int cancelState = 1;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Retrofit get() {
        int i = 2 % 2;
        int i1 = expiryState + 81;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        Retrofit provideRetrofit = provideRetrofit();
        // On the first call `cancelState` is 19 by now (81, then 41 inside `providesRetrofitApi`,
        // then 19), so the sum is 32, which is even, and the instance is returned.
        int i3 = cancelState + 13;
        expiryState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideRetrofit;
    }

    public final Retrofit provideRetrofit() {
        int i = 2 % 2;
        int i1 = cancelState + 37;
        expiryState = i1 % 128;
        int i2 = i1 % 2;
        // The client is resolved before the module is called, so a provider failure means Retrofit
        // is never built.
        Retrofit retrofit = providesRetrofitApi(this.module, this.okHttpClientProvider.get());
        int i3 = expiryState + 93;
        cancelState = i3 % 128;
        int i4 = i3 % 2;
        return retrofit;
    }

    /**
     * Static entry point that only stores the module and provider.
     */
    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        int i = 2 % 2;
        NetworkModule_ProvidesRetrofitApiFactory factory = new NetworkModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider);
        int i1 = expiryState + 1;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static Retrofit providesRetrofitApi(NetworkModule module, OkHttpClient okHttpClient) {
        int i = 2 % 2;
        int i1 = expiryState + 51;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        // Throws a NullPointerException if the module returns null.
        Retrofit retrofit = Preconditions.checkNotNullFromProvides(module.providesRetrofitApi(okHttpClient));
        // On a first call `cancelState` is 41 here (118 + 51 taken modulo 128), so 54 is even and
        // no exception follows.
        int i3 = cancelState + 13;
        expiryState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return retrofit;
    }
}
