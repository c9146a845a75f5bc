/*
 * Dagger factory that builds a DelayedOnboardingRepository from a DelayedOnboardingDatabase and
 * the Application. Each get() pulls both dependencies from their providers and passes them, with
 * the module, to the static provider method, which rejects a null result. No instance is kept, so
 * every get() call asks the module to build the repository again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements Factory<DelayedOnboardingRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    private final Provider<Application> applicationProvider;

    public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final DelayedOnboardingRepository get() {
        // Java evaluates the arguments left to right, so the database provider runs before the
        // application provider. If the database provider throws, the application provider is never
        // called.
        return providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider,
            Provider<Application> applicationProvider) {
        // Only wraps the three arguments, without checking them for null.
        return new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(module, dbProvider, applicationProvider);
    }

    public static DelayedOnboardingRepository providesDelayedOnboardingRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db, Application application) {
        // Can be called without a factory instance by code that already holds the resolved
        // database and Application. A null repository from the module raises an exception here
        // instead of being handed on.
        return Preconditions.checkNotNullFromProvides(instance.providesDelayedOnboardingRepository(db, application));
    }
}
