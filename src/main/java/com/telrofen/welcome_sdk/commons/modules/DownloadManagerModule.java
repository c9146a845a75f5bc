package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.DownloadManager;

import dagger.Module;
import dagger.Provides;

/**
 * <p>
 * This module declares the instances related to downloads.
 * </p>
 */
@Module
public class DownloadManagerModule {

    /**
     * <p>
     * Method to provide the {@link DownloadManager} to
     * use anywhere in the application.
     * </p>
     *
     * @return downloadManager {@link DownloadManager} instance
     */
    @ApplicationScope
    @Provides
    DownloadManager providesDownloadManager(
            Application application,
            IncodeWelcomeRepository incodeWelcomeRepository) {
        return new DownloadManager(application, incodeWelcomeRepository);
    }
}
