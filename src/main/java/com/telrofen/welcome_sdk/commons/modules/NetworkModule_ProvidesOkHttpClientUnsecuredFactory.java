/*
 * Produces the second OkHttpClient binding, built by the module's unsecured method from the same
 * seven inputs as the secured one. `get` calls `provideClient`, which pulls every provider and
 * passes the results with the NetworkModule to the static `providesOkHttpClientUnsecured`; that
 * method delegates to the module and null-checks the result. Two static counters shared by all
 * instances advance on every call. `get` throws on odd sums both before and after building, and
 * `providesOkHttpClientUnsecured` throws on an odd sum after the module returns.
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

public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    /**
     * The providers below are resolved once per build, in argument order, and their results are
     * handed straight to the module.
     */
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    /**
     * The SSL configuration reaches the unsecured module method just as it reaches the secured
     * one; this class does not inspect it.
     */
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
    // Call counters; their parity decides whether some calls throw.
    private static int expiryState = 0;
    private static int displayHintState = 1;

    /**
     * Stores references only, so construction never triggers any provider.
     */
    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule module, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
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
        // With `displayHintState` at its initial 1, the sum is 56, which is even, so the first
        // call builds normally. An odd sum still runs `provideClient`, resolving every provider,
        // before the NullPointerException.
        int i1 = displayHintState + 55;
        expiryState = i1 % 128;
        if (i1 % 2 != 0) {
            provideClient();
            throw null;
        }
        OkHttpClient provideClient = provideClient();
        // On the first call `provideClient` has moved `displayHintState` to 37, giving 68, which
        // is even, so the built client is returned.
        int i2 = displayHintState + 31;
        expiryState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return provideClient;
    }

    public final OkHttpClient provideClient() {
        int i = 2 % 2;
        int i1 = displayHintState + 81;
        expiryState = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates the arguments left to right, so the providers are queried in the listed
        // order, and an exception in one leaves the later ones unqueried.
        OkHttpClient providesOkHttpClientUnsecured = providesOkHttpClientUnsecured(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
        // Feeds the updated `expiryState` back into `displayHintState`; on a first call that is 32
        // + 5, giving 37.
        int i3 = expiryState + 5;
        displayHintState = i3 % 128;
        int i4 = i3 % 2;
        return providesOkHttpClientUnsecured;
    }

    /**
     * Static entry point that only records the module and providers; nothing is resolved here.
     */
    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule module, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        int i = 2 % 2;
        NetworkModule_ProvidesOkHttpClientUnsecuredFactory networkModule_ProvidesOkHttpClientUnsecuredFactory = new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
        int i1 = expiryState + 63;
        displayHintState = i1 % 128;
        int i2 = i1 % 2;
        return networkModule_ProvidesOkHttpClientUnsecuredFactory;
    }

    public static OkHttpClient providesOkHttpClientUnsecured(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sSLConfig, SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {
        int i = 2 % 2;
        // From the initial counter of 1 the sum is 32, which is even, so the later check lets the
        // client through.
        int i1 = displayHintState + 31;
        expiryState = i1 % 128;
        int i2 = i1 % 2;
        // A null from the module becomes a NullPointerException here, so no null client is ever
        // returned.
        OkHttpClient okHttpClient = Preconditions.checkNotNullFromProvides(networkModule.providesOkHttpClientUnsecured(downloadProgressInterceptor, e2EEInterceptor, httpLoggingInterceptor, authenticationInterceptor, connectivityInterceptor, sSLConfig, sSLPinningErrorInterceptor));
        // An odd sum throws after the module has built the client, so that instance is lost.
        if (i2 != 0) {
            throw null;
        }
        return okHttpClient;
    }
}
