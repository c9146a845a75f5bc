/*
 * Dagger module that hands the Application given to its constructor to the dependency graph,
 * declared as a singleton binding.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return mApplication;
    }
}
