/*
 * Supplies a LibraryService to Dagger's object graph. get() goes through createService(), which
 * takes a Retrofit instance from the injected provider and passes it, with the module, to the
 * static providesLibraryService. That method delegates to the module and runs the result through
 * Dagger's non-null check. The static create method wraps a module and a Retrofit provider in a
 * new factory. The counter and state fields are static, so every instance of this class shares
 * them.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesLibraryServiceFactory implements Factory<LibraryService> {
    private static int counter;
    private static int state;
    static {
        state = 1;
    }
    /**
     * The module whose providesLibraryService method actually builds the service; this factory
     * holds it for its whole lifetime.
     */
    private final RetrofitRestApiModule module;

    /**
     * Queried on every createService call, so whether a fresh Retrofit is built each time depends
     * on how this provider is bound.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesLibraryServiceFactory(RetrofitRestApiModule module,
                                                               Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final LibraryService get() {
        int i = state + 125;
        counter = i % 128;
        if (i % 2 != 0) {
            createService();
            ((Object) null).hashCode();
            throw null;
        }
        return createService();
    }

    public final LibraryService createService() {
        int i = counter + 111;
        state = i % 128;
        LibraryService libraryService = providesLibraryService(this.module, this.retrofitProvider.get());
        int i2 = state + 21;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return libraryService;
    }

    public static RetrofitRestApiModule_ProvidesLibraryServiceFactory create(
            RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        RetrofitRestApiModule_ProvidesLibraryServiceFactory factory =
                new RetrofitRestApiModule_ProvidesLibraryServiceFactory(module, retrofitProvider);
        state = (counter + 47) % 128;
        return factory;
    }

    public static LibraryService providesLibraryService(RetrofitRestApiModule module, Retrofit retrofit) {
        int i = counter + 119;
        state = i % 128;
        boolean z = i % 2 == 0;
        // checkNotNullFromProvides throws if the module returns null, so a null service never
        // reaches get() or createService().
        LibraryService libraryService = Preconditions.checkNotNullFromProvides(module.providesLibraryService(retrofit));
        if (z) {
            throw null;
        }
        int i2 = counter + 67;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return libraryService;
        }
        int crash = 19 / 0;
        return libraryService;
    }
}
