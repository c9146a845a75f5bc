/*
 * Supplies the Retrofit instance built by the module's unsecured method. `get` calls
 * `provideRetrofit`, which takes an OkHttpClient from its provider and passes it with the
 * NetworkModule to the static `providesRetrofitApiUnsecured`, where the module builds Retrofit and
 * Dagger null-checks it. Two static counters shared by all instances advance on each call. `get`
 * throws after building on an odd sum, and `create` throws on an even one.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    /**
     * Resolved on every `provideRetrofit` call, so each Retrofit wraps the client the provider
     * gives at that moment.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    // Call counters; their parity decides whether some calls throw.
    private static int displayHintState = 0;
    private static int cancelState = 1;

    public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Retrofit get() {
        int i = 2 % 2;
        int i1 = displayHintState + 7;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        Retrofit provideRetrofit = provideRetrofit();
        // After a first `provideRetrofit` the value of `cancelState` is 93, so 93 + 109 gives 202,
        // which is even, and the result is returned.
        int i3 = cancelState + 109;
        displayHintState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideRetrofit;
    }

    public final Retrofit provideRetrofit() {
        int i = 2 % 2;
        int i1 = displayHintState + 69;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        // The client is fetched before the module runs, so an exception from the provider prevents
        // any Retrofit from being built.
        Retrofit providesRetrofitApiUnsecured = providesRetrofitApiUnsecured(this.module, this.okHttpClientProvider.get());
        int i3 = cancelState + 125;
        // On a first call this gives (93 + 125) modulo 128, which is 90.
        displayHintState = i3 % 128;
        int i4 = i3 % 2;
        return providesRetrofitApiUnsecured;
    }

    public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        int i = 2 % 2;
        NetworkModule_ProvidesRetrofitApiUnsecuredFactory networkModule_ProvidesRetrofitApiUnsecuredFactory = new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(module, okHttpClientProvider);
        // From the initial `displayHintState` of 0 the sum is 27, which is odd, so creation
        // succeeds. An even sum throws before the new factory is returned.
        int i1 = displayHintState + 27;
        cancelState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return networkModule_ProvidesRetrofitApiUnsecuredFactory;
    }

    public static Retrofit providesRetrofitApiUnsecured(NetworkModule module, OkHttpClient okHttpClient) {
        int i = 2 % 2;
        int i1 = displayHintState + 65;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        // `checkNotNullFromProvides` turns a null from the module into a NullPointerException.
        Retrofit retrofit = Preconditions.checkNotNullFromProvides(module.providesRetrofitApiUnsecured(okHttpClient));
        int i3 = displayHintState + 93;
        cancelState = i3 % 128;
        int i4 = i3 % 2;
        return retrofit;
    }
}
