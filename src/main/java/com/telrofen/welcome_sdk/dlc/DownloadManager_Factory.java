/*
 * Supplies DownloadManager objects from two providers: create wraps the providers in a factory
 * without calling them, get delegates to createInstance, and createInstance resolves one
 * Application and one IncodeWelcomeRepository and passes them to the static newInstance, which
 * runs the DownloadManager constructor. Nothing is cached here, so each createInstance call
 * constructs a new DownloadManager and asks both providers again.
 */
package com.telrofen.welcome_sdk.dlc;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory {
    private static int counterA = 1;
    private static int counterB = 0;

    private final Provider<Application> applicationProvider;

    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    public DownloadManager_Factory(Provider<Application> applicationProvider,
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    }

    @Override
    public final Object get() {
        int i = counterA + 23;
        counterB = i % 128;
        DownloadManager downloadManager;
        if (i % 2 != 0) {
            downloadManager = createInstance();
            int i2 = 81 / 0;
        } else {
            downloadManager = createInstance();
        }
        return downloadManager;
    }

    public final DownloadManager createInstance() {
        int i = counterA + 85;
        counterB = i % 128;
        int i2 = i % 2;
        // Java evaluates the arguments left to right, so the Application provider is called before
        // the repository provider.
        DownloadManager downloadManager = newInstance(applicationProvider.get(), incodeWelcomeRepositoryProvider.get());
        int i3 = counterA + 35;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return downloadManager;
    }

    /**
     * Only stores the providers; no dependency is resolved until get or createInstance runs.
     */
    public static DownloadManager_Factory create(Provider<Application> applicationProvider,
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
        DownloadManager_Factory downloadManager_Factory = new DownloadManager_Factory(applicationProvider, incodeWelcomeRepositoryProvider);
        int i = counterB + 39;
        counterA = i % 128;
        int i2 = i % 2;
        return downloadManager_Factory;
    }

    /**
     * Takes already-resolved dependencies, so callers can build a DownloadManager without any
     * factory or provider.
     */
    public static DownloadManager newInstance(Application application,
            IncodeWelcomeRepository incodeWelcomeRepository) {
        DownloadManager downloadManager = new DownloadManager(application, incodeWelcomeRepository);
        int i = counterA + 23;
        counterB = i % 128;
        int i2 = i % 2;
        return downloadManager;
    }
}
