/*
 * Dagger module that supplies the application-scoped data sources for the repository layer. The
 * remote source is built from four named service clients plus the logging flag fixed when the
 * module is constructed. The local source combines the Application, SharedPreferences and
 * WelcomeDatabase taken from the graph. Both providers carry @ApplicationScope, so a component
 * using that scope builds each source once and reuses it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class IncodeWelcomeRepositoryModule {

    /**
     * Captured once by the constructor and copied into each RemoteDataSource built here, so
     * changing it after the source exists does not affect that instance.
     */
    boolean enableLogging;

    public IncodeWelcomeRepositoryModule(boolean enableLogging) {

        this.enableLogging = enableLogging;
    }

    @ApplicationScope
    @Provides
    public RemoteDataSource provideRemoteDataSource(
            @Named("smileToOnboardServiceSecured") SmileToOnboardService smileToOnboardServiceSecured,
            @Named("videoConferenceServiceSecured") VideoConferenceService videoConferenceServiceSecured,
            @Named("smileToOnboardServiceUnsecured") SmileToOnboardService smileToOnboardServiceUnsecured,
            @Named("videoConferenceServiceUnsecured") VideoConferenceService videoConferenceServiceUnsecured
    ) {

        // The constructor takes the secured pair first, then the unsecured pair, then the flag.
        // Swapping two same-typed arguments would still compile but would wire the wrong clients.
        return new RemoteDataSource(smileToOnboardServiceSecured,
                videoConferenceServiceSecured,
                smileToOnboardServiceUnsecured,
                videoConferenceServiceUnsecured,
                enableLogging);
    }

    @ApplicationScope
    @Provides
    public LocalDataSource provideLocalDataSource(Application application, SharedPreferences sharedPreferences,
            WelcomeDatabase database) {
        return new LocalDataSource(application, sharedPreferences, database);
    }
}
