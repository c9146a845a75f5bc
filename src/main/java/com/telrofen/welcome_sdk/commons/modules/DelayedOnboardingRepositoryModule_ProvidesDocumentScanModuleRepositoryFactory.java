/*
 * Dagger factory that turns the shared DelayedOnboardingDatabase into a
 * DocumentScanModuleRepository. get() resolves the database provider and calls the module through
 * the static method, which throws if the module yields null. Nothing is stored between calls, so
 * each get() produces whatever the module returns for that call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements Factory<DocumentScanModuleRepository> {
    private final DelayedOnboardingRepositoryModule module;

    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public final DocumentScanModuleRepository get() {
        // The database is looked up from its provider on every call, so any scoping of the
        // database is decided by that provider, not by this factory.
        return providesDocumentScanModuleRepository(module, dbProvider.get());
    }

    public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(
            DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        return new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(module, dbProvider);
    }

    public static DocumentScanModuleRepository providesDocumentScanModuleRepository(
            DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        // Static so callers holding a ready database can skip the provider. A null from the
        // module's method raises an exception here.
        return Preconditions.checkNotNullFromProvides(instance.providesDocumentScanModuleRepository(db));
    }
}
