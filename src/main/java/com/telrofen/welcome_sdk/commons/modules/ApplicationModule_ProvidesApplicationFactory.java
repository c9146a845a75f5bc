/*
 * Dagger factory that supplies the Application by calling ApplicationModule.providesApplication,
 * with get() and the static helper both going through the same null check.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Application get() {
        return providesApplication(module);
    }

    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidesApplicationFactory(module);
    }

    /**
     * Throws if the module returns null, so an ApplicationModule built with a null Application
     * fails here. Each get() asks the module again, since no result is cached.
     */
    public static Application providesApplication(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesApplication());
    }
}
