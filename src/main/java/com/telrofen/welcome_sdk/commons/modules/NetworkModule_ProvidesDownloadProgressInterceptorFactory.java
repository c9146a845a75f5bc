/*
 * Builds the DownloadProgressInterceptor that gets injected elsewhere. `create` stores a
 * NetworkModule and a provider of the `PublishSubject<ProgressState>` bus. `get` delegates to
 * `provideInterceptor`, which takes the bus from its provider and passes it with the module to the
 * static `providesDownloadProgressInterceptor`, where the module builds the interceptor. Every
 * method also moves two static counters that all instances share, and `get` throws instead of
 * returning when its sum is odd.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory implements Factory<DownloadProgressInterceptor> {
    private final NetworkModule module;
    /**
     * This provider is queried on every `provideInterceptor` call, so each build receives whatever
     * subject it yields at that moment.
     */
    private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;
    // Call counters; their parity decides whether some calls throw.
    private static int displayHintState = 0;
    private static int expiryState = 1;

    public NetworkModule_ProvidesDownloadProgressInterceptorFactory(NetworkModule module, Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
        this.module = module;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
    }

    @Override
    public final DownloadProgressInterceptor get() {
        int i = 2 % 2;
        // Starting from the initial `expiryState` of 1, the sum is 34, which is even, so the first
        // call skips the throwing branch. Taking the value modulo 128 keeps each counter between 0
        // and 127.
        int i1 = expiryState + 33;
        displayHintState = i1 % 128;
        if (i1 % 2 != 0) {
            // On an odd sum the interceptor, and with it the bus from the provider, is still built
            // before the NullPointerException is raised.
            provideInterceptor();
            ((Object) null).hashCode();
            throw null;
        }
        DownloadProgressInterceptor provideInterceptor = provideInterceptor();
        int i2 = displayHintState + 3;
        expiryState = i2 % 128;
        int i3 = i2 % 2;
        return provideInterceptor;
    }

    public final DownloadProgressInterceptor provideInterceptor() {
        int i = 2 % 2;
        int i1 = expiryState + 11;
        displayHintState = i1 % 128;
        int i2 = i1 % 2;
        // The bus is resolved here at build time rather than in the constructor, so the provider
        // is not touched until an interceptor is requested.
        DownloadProgressInterceptor interceptor = providesDownloadProgressInterceptor(this.module, this.downloadProgressBusProvider.get());
        int i3 = expiryState + 5;
        displayHintState = i3 % 128;
        int i4 = i3 % 2;
        return interceptor;
    }

    /**
     * Static entry point that only pairs the module with the bus provider; nothing is built until
     * `get` runs.
     */
    public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(NetworkModule module, Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
        int i = 2 % 2;
        NetworkModule_ProvidesDownloadProgressInterceptorFactory factory = new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
        int i1 = expiryState + 3;
        displayHintState = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static DownloadProgressInterceptor providesDownloadProgressInterceptor(NetworkModule networkModule, PublishSubject<ProgressState> publishSubject) {
        int i = 2 % 2;
        int i1 = displayHintState + 103;
        expiryState = i1 % 128;
        int i2 = i1 % 2;
        // `checkNotNullFromProvides` throws a NullPointerException if the module returns null, so
        // callers never receive a null interceptor.
        DownloadProgressInterceptor downloadProgressInterceptor = Preconditions.checkNotNullFromProvides(networkModule.providesDownloadProgressInterceptor(publishSubject));
        int i3 = displayHintState + 39;
        expiryState = i3 % 128;
        int i4 = i3 % 2;
        return downloadProgressInterceptor;
    }
}
