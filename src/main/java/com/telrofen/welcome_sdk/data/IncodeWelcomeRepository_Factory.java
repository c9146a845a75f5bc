/*
 * Dagger factory that builds IncodeWelcomeRepository objects from two injected providers: create
 * wraps the providers in a factory, get delegates to createRepository, which pulls one
 * LocalDataSource and one RemoteDataSource from the providers and hands them to newInstance, which
 * calls the repository constructor. The static hintState and checkState ints are shared by every
 * instance and rewritten modulo 128 on each call; they are never passed to the repository.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements Factory {
    private static int hintState = 1;
    private static int checkState;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = checkState + 41;
        hintState = i2 % 128;
        int i3 = i2 % 2;
        // A new repository is built on every get call; this factory keeps no reference to earlier
        // results.
        IncodeWelcomeRepository createRepository = createRepository();
        int i4 = hintState + 53;
        checkState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createRepository;
    }

    public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> provider, Provider<RemoteDataSource> provider2) {
        this.localDataSourceProvider = provider;
        this.remoteDataSourceProvider = provider2;
    }

    public final IncodeWelcomeRepository createRepository() {
        int i = 2 % 2;
        int i2 = hintState + 61;
        checkState = i2 % 128;
        int i3 = i2 % 2;
        // Both providers are asked on every call, local first and then remote, so whether the
        // sources are shared between repositories depends on how those providers are bound.
        IncodeWelcomeRepository newInstance = newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
        int i4 = hintState + 9;
        checkState = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    public static IncodeWelcomeRepository_Factory create(Provider<LocalDataSource> provider, Provider<RemoteDataSource> provider2) {
        int i = 2 % 2;
        IncodeWelcomeRepository_Factory incodeWelcomeRepository_Factory = new IncodeWelcomeRepository_Factory(provider, provider2);
        int i2 = checkState + 81;
        hintState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return incodeWelcomeRepository_Factory;
    }

    public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        int i = 2 % 2;
        // Unlike createRepository, this static path never touches the providers, so it can be used
        // with sources that have already been built.
        IncodeWelcomeRepository incodeWelcomeRepository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
        int i2 = checkState + 9;
        hintState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return incodeWelcomeRepository;
    }
}
