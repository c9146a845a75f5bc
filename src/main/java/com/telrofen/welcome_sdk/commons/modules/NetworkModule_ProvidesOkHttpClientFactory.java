/*
 * Assembles the OkHttpClient used by the network stack. `get` calls `provideClient`, which
 * resolves seven providers: the download-progress, E2EE, logging, authentication, connectivity and
 * SSL-pinning-error interceptors plus the SSL configuration. It passes them with the NetworkModule
 * to the static `providesOkHttpClient`, which delegates to the module and null-checks the result.
 * Two static counters shared by all instances change on every call, but only
 * `providesOkHttpClient` branches on them, throwing after the client is built when its sum is
 * even.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    /**
     * Each of the seven providers below is asked once per `provideClient` call, in the order they
     * appear in the call, so a provider with side effects sees them in that sequence.
     */
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    /**
     * The SSL configuration is passed to the module alongside the interceptors, untouched by this
     * class.
     */
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
    // Call counters; their parity decides whether some calls throw.
    private static int cancelState = 0;
    private static int displayHintState = 1;

    /**
     * Only stores references; no provider is queried until `provideClient` runs.
     */
    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = module;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.e2EEInterceptorProvider = e2EEInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    @Override
    public final OkHttpClient get() {
        int i = 2 % 2;
        // Only the counters change here, and `get` has no throwing branch of its own, so any
        // exception comes from `provideClient`, a provider or the module.
        int i1 = cancelState + 1;
        displayHintState = i1 % 128;
        int i2 = i1 % 2;
        OkHttpClient provideClient = provideClient();
        int i3 = displayHintState + 111;
        cancelState = i3 % 128;
        int i4 = i3 % 2;
        return provideClient;
    }

    public final OkHttpClient provideClient() {
        int i = 2 % 2;
        int i1 = displayHintState + 103;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        // All seven providers are resolved before the module is called, so an exception from any
        // one of them stops the client from being built at all.
        OkHttpClient client = providesOkHttpClient(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
        int i3 = cancelState + 23;
        displayHintState = i3 % 128;
        int i4 = i3 % 2;
        return client;
    }

    /**
     * Static wiring entry point; it resolves none of the providers and builds no client.
     */
    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        int i = 2 % 2;
        NetworkModule_ProvidesOkHttpClientFactory networkModule_ProvidesOkHttpClientFactory = new NetworkModule_ProvidesOkHttpClientFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
        int i1 = cancelState + 77;
        displayHintState = i1 % 128;
        int i2 = i1 % 2;
        return networkModule_ProvidesOkHttpClientFactory;
    }

    public static OkHttpClient providesOkHttpClient(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sSLConfig, SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {
        int i = 2 % 2;
        // Reached through `get` on the first call, `cancelState` is 104 here, so the sum 105 is
        // odd and the client is returned. A direct first call with `cancelState` at 0 gives 1,
        // which is also odd.
        int i1 = cancelState + 1;
        displayHintState = i1 % 128;
        int i2 = i1 % 2;
        // `checkNotNullFromProvides` raises a NullPointerException if the module returns null
        // instead of a client.
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromProvides(networkModule.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, httpLoggingInterceptor, authenticationInterceptor, connectivityInterceptor, sSLConfig, sSLPinningErrorInterceptor));
        // On an even sum the exception comes after the module has already built the client, so
        // that client is discarded.
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = cancelState + 37;
        displayHintState = i3 % 128;
        int i4 = i3 % 2;
        return okHttpClient;
    }
}
