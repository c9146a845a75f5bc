/*
 * Dagger factory that builds a DelayedOnboardingRepository from two providers, one for the
 * DelayedOnboardingDatabase and one for the Application. get returns whatever get_2 builds. get_2
 * asks each provider for a value on every call and passes both to newInstance, which runs the
 * repository constructor. create and the constructor only store the providers, so nothing is
 * fetched until get or get_2 runs.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayedOnboardingRepository_Factory implements Factory {
    private static int counterA = 0;
    private static int counterB = 1;
    private final Provider<Application> applicationProvider;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    /**
     * Typed as Object to satisfy the raw Factory interface. It returns the same repository that
     * get_2 builds.
     */
    @Override
    public final Object get() {
        int i = 2 % 2;
        counterB = (counterA + 25) % 128;
        int i2 = counterB % 2;
        DelayedOnboardingRepository repository = get_2();
        counterA = (counterB + 67) % 128;
        if (counterA % 2 != 0) {
            int i3 = 55 / 0;
        }
        return repository;
    }

    /**
     * Keeps the providers unresolved. Note that the parameter order, database then application, is
     * the reverse of the field declaration order.
     */
    public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        this.dbProvider = provider;
        this.applicationProvider = provider2;
    }

    public final DelayedOnboardingRepository get_2() {
        int i = 2 % 2;
        counterA = (counterB + 1) % 128;
        int i2 = counterA % 2;
        // The database provider is asked before the application provider, so the providers are
        // invoked in that order.
        DelayedOnboardingDatabase delayedOnboardingDatabase = this.dbProvider.get();
        if (i2 != 0) {
            newInstance(delayedOnboardingDatabase, this.applicationProvider.get());
            throw null;
        }
        return newInstance(delayedOnboardingDatabase, this.applicationProvider.get());
    }

    /**
     * Static entry point that builds a factory from the two providers without resolving either of
     * them.
     */
    public static DelayedOnboardingRepository_Factory create(Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        int i = 2 % 2;
        DelayedOnboardingRepository_Factory delayedOnboardingRepository_Factory = new DelayedOnboardingRepository_Factory(provider, provider2);
        counterB = (counterA + 29) % 128;
        if (counterB % 2 == 0) {
            throw null;
        }
        return delayedOnboardingRepository_Factory;
    }

    /**
     * Builds a repository from values that are already available, with no providers involved. Each
     * call creates a new instance.
     */
    public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
        int i = 2 % 2;
        DelayedOnboardingRepository delayedOnboardingRepository = new DelayedOnboardingRepository(delayedOnboardingDatabase, application);
        counterB = (counterA + 67) % 128;
        if (counterB % 2 == 0) {
            throw null;
        }
        return delayedOnboardingRepository;
    }
}
