/*
 * Dagger factory that supplies an IdScanModuleRepository built by the module from the
 * DelayedOnboardingDatabase. get() fetches the database from its provider, then delegates to the
 * static method, where the module's result is checked for null. Each call goes back to the module,
 * since the factory keeps no instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements Factory<IdScanModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final IdScanModuleRepository get() {
        // A failure in dbProvider.get() propagates from here before the module is reached.
        return providesIdScanModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(module, dbProvider);
    }

    public static IdScanModuleRepository providesIdScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        // Usable without the factory when the database is already at hand. If the module returns
        // null, this throws instead of passing null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesIdScanModuleRepository(db));
    }
}
