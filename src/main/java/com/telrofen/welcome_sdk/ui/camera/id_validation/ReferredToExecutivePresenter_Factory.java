/*
 * Builds ReferredToExecutivePresenter objects for Dagger: get() calls createPresenter(), which
 * takes a repository and a view from the two stored providers and passes them to the static
 * newInstance, the only place here that calls the presenter constructor. create() wraps a pair of
 * providers in a new factory.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferredToExecutivePresenter_Factory implements Factory {
    /**
     * Counters shared by all instances, starting at 0 and 1; each write is reduced % 128.
     */
    private static int cipherState;
    private static int cancelState = 1;
    /**
     * Kept as providers rather than values, so nothing is resolved until a presenter is built.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<ReferredToExecutiveContract.View> mViewProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        int length = 2 % 2;
        int i = cancelState + 3;
        cipherState = i % 128;
        int i1 = i % 2;
        ReferredToExecutivePresenter createPresenter = createPresenter();
        int i2 = cancelState + 67;
        cipherState = i2 % 128;
        int i3 = i2 % 2;
        return createPresenter;
    }

    public ReferredToExecutivePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<ReferredToExecutiveContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.mViewProvider = provider2;
    }

    public final ReferredToExecutivePresenter createPresenter() {
        int length = 2 % 2;
        int i = cancelState + 15;
        cipherState = i % 128;
        int i1 = i % 2;
        // Arguments are evaluated left to right, so the repository is requested before the view;
        // both providers are asked on every call, so any sharing of these objects is decided by
        // the providers.
        ReferredToExecutivePresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
        int i2 = cancelState + 55;
        cipherState = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newInstance;
    }

    public static ReferredToExecutivePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<ReferredToExecutiveContract.View> provider2) {
        int length = 2 % 2;
        ReferredToExecutivePresenter_Factory referredToExecutivePresenter_Factory = new ReferredToExecutivePresenter_Factory(provider, provider2);
        int i = cipherState + 125;
        cancelState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return referredToExecutivePresenter_Factory;
    }

    /**
     * Lets a caller that already holds both dependencies build a presenter without providers.
     */
    public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ReferredToExecutiveContract.View view) {
        int length = 2 % 2;
        ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(incodeWelcomeRepository, view);
        int i = cipherState + 105;
        cancelState = i % 128;
        int i1 = i % 2;
        return referredToExecutivePresenter;
    }
}
