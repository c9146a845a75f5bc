/*
 * Dagger factory producing a DocumentScanModuleRepository from one DelayedOnboardingDatabase
 * provider. get forwards to get_2. get_2 requests the database from the provider once per call and
 * passes it to the static newInstance, which runs the repository constructor. Nothing is cached,
 * so each get yields a separate repository built from whatever the provider returns at that
 * moment.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentScanModuleRepository_Factory implements Factory {
    private static int counterA = 0;
    private static int counterB = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    /**
     * Declared as Object because the raw Factory interface demands it. The value is the repository
     * built by get_2.
     */
    @Override
    public final Object get() {
        int i = 2 % 2;
        counterA = (counterB + 21) % 128;
        int i2 = counterA % 2;
        DocumentScanModuleRepository documentScanModuleRepository = get_2();
        if (i2 != 0) {
            int i3 = 89 / 0;
        }
        return documentScanModuleRepository;
    }

    /**
     * Only stores the provider; the database is not requested until get or get_2 runs.
     */
    public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    public final DocumentScanModuleRepository get_2() {
        int i = 2 % 2;
        counterA = (counterB + 43) % 128;
        int i2 = counterA % 2;
        // The provider is called here on every request, so whether callers share one database
        // depends on that provider rather than on this factory.
        DocumentScanModuleRepository documentScanModuleRepository = newInstance(this.dbProvider.get());
        counterA = (counterB + 119) % 128;
        if (counterA % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return documentScanModuleRepository;
    }

    /**
     * Static helper that wraps the provider in a new factory. It resolves nothing.
     */
    public static DocumentScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        int i = 2 % 2;
        DocumentScanModuleRepository_Factory documentScanModuleRepository_Factory = new DocumentScanModuleRepository_Factory(provider);
        counterB = (counterA + 67) % 128;
        if (counterB % 2 == 0) {
            throw null;
        }
        return documentScanModuleRepository_Factory;
    }

    /**
     * Lets the repository be built directly from a database instance, bypassing the provider.
     */
    public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = 2 % 2;
        DocumentScanModuleRepository documentScanModuleRepository = new DocumentScanModuleRepository(delayedOnboardingDatabase);
        counterA = (counterB + 3) % 128;
        int i2 = counterA % 2;
        return documentScanModuleRepository;
    }
}
