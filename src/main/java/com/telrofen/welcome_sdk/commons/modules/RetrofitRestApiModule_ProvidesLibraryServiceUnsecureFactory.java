/*
 * Supplies the unsecure variant of LibraryService to Dagger. get() calls createService(), which
 * fetches a Retrofit from the provider and hands it, with the module, to the static
 * providesLibraryServiceUnsecure. That method calls the module's providesLibraryServiceUnsecure
 * and passes the result through Dagger's non-null check. create() is the static entry point that
 * wraps a module and a Retrofit provider in a new factory. Its static counter and state are shared
 * by all instances of this class and are separate from the fields with the same names in the
 * secure factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory implements Factory<LibraryService> {
    private static int counter;
    private static int state;
    static {
        state = 1;
    }
    private final RetrofitRestApiModule module;

    /**
     * The constructor only stores this provider, and get() is called on it inside createService.
     * Building the factory therefore never builds Retrofit; that happens only when a service is
     * requested.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(RetrofitRestApiModule module,
                                                                       Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final LibraryService get() {
        counter = (state + 81) % 128;
        LibraryService createService = createService();
        int i = counter + 85;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createService;
    }

    public final LibraryService createService() {
        state = (counter + 85) % 128;
        LibraryService providesLibraryServiceUnsecure = providesLibraryServiceUnsecure(this.module, this.retrofitProvider.get());
        int i = state + 123;
        counter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return providesLibraryServiceUnsecure;
    }

    public static RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory create(
            RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
        RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory retrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory(module, retrofitProvider);
        int i = counter + 121;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return retrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory;
    }

    public static LibraryService providesLibraryServiceUnsecure(RetrofitRestApiModule module, Retrofit retrofit) {
        int i = counter + 121;
        state = i % 128;
        boolean z = i % 2 == 0;
        // A null returned by the module makes checkNotNullFromProvides throw, so callers receive
        // either a non-null LibraryService or an exception, never null.
        LibraryService libraryService = Preconditions.checkNotNullFromProvides(module.providesLibraryServiceUnsecure(retrofit));
        if (z) {
            throw null;
        }
        state = (counter + 47) % 128;
        return libraryService;
    }
}
