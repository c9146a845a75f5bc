package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import dagger.Module;
import dagger.Provides;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;
import javax.inject.Named;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import timber.log.Timber;

/**
 * The SDK's HTTP clients: one that pins the SDK's server certificates when the build asks for it
 * ("secured") and one that never pins ("unsecured"), both against {@link Constants#serverUrl}.
 */
@Module
public class NetworkModule {
    private static final long TIMEOUT_SECONDS = 60L;

    private final boolean enableLogging;
    private final IncodeWelcome.SSLConfig sslConfig;

    public NetworkModule(boolean enableLogging, IncodeWelcome.SSLConfig sslConfig) {
        this.enableLogging = enableLogging;
        this.sslConfig = sslConfig;
    }

    @Provides
    @Singleton
    PublishSubject<ProgressState> providesDownloadProgressBus() {
        return PublishSubject.create();
    }

    @Provides
    @Singleton
    DownloadProgressInterceptor providesDownloadProgressInterceptor(PublishSubject<ProgressState> downloadProgressBus) {
        return new DownloadProgressInterceptor((tag, bytesRead, contentLength, done) ->
                downloadProgressBus.onNext(new ProgressState(tag, (int) bytesRead, (int) contentLength)));
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor providesLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Timber.d(message));
        interceptor.setLevel(enableLogging ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    AuthenticationInterceptor providesAuthenticationInterceptor() {
        return new AuthenticationInterceptor();
    }

    @Provides
    com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor providesConnectivityInterceptor(Application application) {
        return new com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor(application);
    }

    @Provides
    SSLPinningErrorInterceptor providesSSLPinningErrorInterceptor() {
        return new SSLPinningErrorInterceptor();
    }

    @Provides
    IncodeWelcome.SSLConfig providesSSLConfig() {
        return sslConfig;
    }

    @Provides
    @Singleton
    @Named("securedClient")
    OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor,
                                      HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor,
                                      ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
                                      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            builder.addInterceptor(sslPinningErrorInterceptor);
            NetworkUtils.enableSSLPinning(builder, baseUrl());
        }
        return build(builder, downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authenticationInterceptor,
                connectivityInterceptor, sslConfig);
    }

    @Provides
    @Singleton
    @Named("unsecuredClient")
    OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor,
                                               HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor,
                                               ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
                                               SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        return build(new OkHttpClient.Builder(), downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor,
                authenticationInterceptor, connectivityInterceptor, sslConfig);
    }

    @Provides
    @Singleton
    @Named("securedRetrofit")
    Retrofit providesRetrofitApi(@Named("securedClient") OkHttpClient okHttpClient) {
        return retrofit(okHttpClient);
    }

    @Provides
    @Singleton
    @Named("unsecuredRetrofit")
    Retrofit providesRetrofitApiUnsecured(@Named("unsecuredClient") OkHttpClient okHttpClient) {
        return retrofit(okHttpClient);
    }

    private OkHttpClient build(OkHttpClient.Builder builder, DownloadProgressInterceptor downloadProgressInterceptor,
                               E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor loggingInterceptor,
                               AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor,
                               IncodeWelcome.SSLConfig sslConfig) {
        if (sslConfig != null) {
            builder.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager())
                    .connectionSpecs(sslConfig.getConnectionSpecs());
        }
        if (enableLogging) {
            builder.addInterceptor(loggingInterceptor);
        }
        return builder
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(e2EEInterceptor)
                .addNetworkInterceptor(downloadProgressInterceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    private static String baseUrl() {
        String url = System.getProperty("telrofen.apiUrl", Constants.serverUrl);
        return url == null || url.trim().isEmpty() ? Constants.DEFAULT_API_URL : url;
    }

    private static Retrofit retrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(StringUtils.addTrailingSlash(baseUrl()))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
