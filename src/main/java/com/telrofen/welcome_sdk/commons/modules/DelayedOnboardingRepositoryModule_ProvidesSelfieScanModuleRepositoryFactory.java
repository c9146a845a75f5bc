/*
 * Dagger factory that yields a SelfieScanModuleRepository made by the module from the
 * DelayedOnboardingDatabase. get() pulls the database from its provider and routes through the
 * static method, which rejects a null result. No repository is held between calls, so repeated
 * get() calls each invoke the module.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements Factory<SelfieScanModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final SelfieScanModuleRepository get() {
        // Resolution happens lazily here rather than in the constructor, so the database is not
        // requested until the first get().
        return providesSelfieScanModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(module, dbProvider);
    }

    public static SelfieScanModuleRepository providesSelfieScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        // Callable directly with a database already in hand. The module's result is checked, and
        // null leads to an exception rather than a returned value.
        return Preconditions.checkNotNullFromProvides(instance.providesSelfieScanModuleRepository(db));
    }
}
