/*
 * Supplies OkHttp's HttpLoggingInterceptor for injection. `get` runs `provideInterceptor`, which
 * hands the stored NetworkModule to the static `providesLoggingInterceptor`; there the module
 * builds the interceptor and Dagger's null check guards the result. Each step also moves two
 * static counters shared across instances, and depending on their parity a call can end in a
 * NullPointerException or an ArithmeticException instead of returning a value.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;
    // Call counters; their parity decides whether some calls throw.
    private static int cancelState = 0;
    private static int displayHintState = 1;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public final HttpLoggingInterceptor get() {
        int i = 2 % 2;
        // `cancelState` starts at 0, so the first sum is 1, which is odd, and the normal path
        // runs. An even sum still builds an interceptor before throwing.
        int i1 = cancelState + 1;
        displayHintState = i1 % 128;
        if (i1 % 2 == 0) {
            provideInterceptor();
            throw null;
        }
        HttpLoggingInterceptor provideInterceptor = provideInterceptor();
        int i2 = cancelState + 103;
        displayHintState = i2 % 128;
        // The division by zero raises ArithmeticException after the interceptor has already been
        // built, so that object is dropped.
        if (i2 % 2 == 0) {
            int i3 = 37 / 0;
        }
        return provideInterceptor;
    }

    public final HttpLoggingInterceptor provideInterceptor() {
        int i = 2 % 2;
        int i1 = displayHintState + 87;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        NetworkModule module = this.module;
        // With `displayHintState` at 1 on the first call, 1 + 87 gives 88, which is even, so this
        // branch is skipped.
        if (i2 != 0) {
            providesLoggingInterceptor(module);
            ((Object) null).hashCode();
            throw null;
        }
        return providesLoggingInterceptor(module);
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
        int i = 2 % 2;
        NetworkModule_ProvidesLoggingInterceptorFactory networkModule_ProvidesLoggingInterceptorFactory = new NetworkModule_ProvidesLoggingInterceptorFactory(module);
        int i1 = displayHintState + 3;
        cancelState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 93 / 0;
        }
        return networkModule_ProvidesLoggingInterceptorFactory;
    }

    public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule networkModule) {
        int i = 2 % 2;
        int i1 = displayHintState + 101;
        cancelState = i1 % 128;
        int i2 = i1 % 2;
        // Throws a NullPointerException if the module returns null. `i2` was taken before the
        // call, so an odd value raises ArithmeticException only after the interceptor exists.
        HttpLoggingInterceptor httpLoggingInterceptor = Preconditions.checkNotNullFromProvides(networkModule.providesLoggingInterceptor());
        if (i2 != 0) {
            int i3 = 48 / 0;
        }
        int i3 = displayHintState + 73;
        cancelState = i3 % 128;
        int i4 = i3 % 2;
        return httpLoggingInterceptor;
    }
}
