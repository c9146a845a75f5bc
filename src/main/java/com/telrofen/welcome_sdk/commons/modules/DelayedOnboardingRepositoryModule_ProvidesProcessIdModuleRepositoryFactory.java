/*
 * Dagger factory that obtains a ProcessIdModuleRepository by handing the DelayedOnboardingDatabase
 * to the module. get() resolves the database and calls the static method, which applies the null
 * check to whatever the module builds. With no cached field, each get() call runs the module
 * method again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements Factory<ProcessIdModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final ProcessIdModuleRepository get() {
        // The database comes from the provider each time, so whether calls share one database
        // depends on how that provider is bound.
        return providesProcessIdModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(module, dbProvider);
    }

    public static ProcessIdModuleRepository providesProcessIdModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        // Accepts an already-resolved database, so it works without a factory instance. A null
        // from the module throws here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesProcessIdModuleRepository(db));
    }
}
