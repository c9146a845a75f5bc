/*
 * Creates a BiometricConsentPresenter from two providers: one for IncodeWelcomeRepository and one
 * for BiometricConsentContract.View. get delegates to getPresenter, which takes one value from
 * each provider. It passes them to the static newInstance, which calls the presenter's
 * two-argument constructor. Every get call constructs a new presenter, so any sharing must come
 * from how this factory is used.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricConsentPresenter_Factory implements Factory {
    private static int savedSequence;
    private static int sequence = 1;
    /**
     * Providers are stored in the same order the presenter constructor takes its arguments:
     * repository first, view second.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<BiometricConsentContract.View> viewProvider;

    // Raw Factory entry point; delegates to the typed getter.
    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = savedSequence + 21;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        BiometricConsentPresenter presenter = getPresenter();
        int i4 = sequence + 71;
        savedSequence = i4 % 128;
        if (i4 % 2 == 0) {
            return presenter;
        }
        int i5 = 3 / 0;
        return presenter;
    }

    public BiometricConsentPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<BiometricConsentContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public final BiometricConsentPresenter getPresenter() {
        int i = 2 % 2;
        int i2 = savedSequence + 119;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the repository is requested before the view.
        // If the repository provider throws, the view provider is never called. Both providers are
        // queried again on every call.
        BiometricConsentPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i4 = savedSequence + 3;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 22 / 0;
        }
        return newInstance;
    }

    /**
     * Only wraps the constructor; no provider is called until get.
     */
    public static BiometricConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<BiometricConsentContract.View> provider2) {
        int i = 2 % 2;
        BiometricConsentPresenter_Factory biometricConsentPresenter_Factory = new BiometricConsentPresenter_Factory(provider, provider2);
        int i2 = sequence + 43;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        return biometricConsentPresenter_Factory;
    }

    /**
     * Lets callers build a presenter from ready values without providers. No null checks are made
     * here, so nulls reach the presenter constructor unchanged.
     */
    public static BiometricConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BiometricConsentContract.View view) {
        int i = 2 % 2;
        BiometricConsentPresenter biometricConsentPresenter = new BiometricConsentPresenter(incodeWelcomeRepository, view);
        int i2 = sequence + 67;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        return biometricConsentPresenter;
    }
}
