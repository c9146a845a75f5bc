/*
 * Injects a BiometricConsentPresenter into the presenter field of a BiometricConsentActivity. The
 * injector keeps a Provider from its constructor and asks it for a presenter on each typed
 * injectMembers call. It then hands that presenter to the static injectPresenter, which writes the
 * field. The static create is the factory-style way to build the injector from that provider.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector {
    private static int savedSequence;
    private static int sequence = 1;
    /**
     * This provider is asked again on every injection, so whether two activities share a presenter
     * depends only on what the provider returns.
     */
    private final Provider<BiometricConsentPresenter> presenterProvider;

    // Raw MembersInjector entry point; delegates to the typed overload.
    @Override
    public final void injectMembers(Object o) {
        int i = 2 % 2;
        int i2 = sequence + 3;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        // A non-activity argument fails this cast with ClassCastException. A null argument passes
        // the cast, but the field write in injectPresenter then throws NullPointerException.
        injectMembers((BiometricConsentActivity) o);
        int i4 = sequence + 35;
        savedSequence = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public final void injectMembers(BiometricConsentActivity biometricConsentActivity) {
        int i = 2 % 2;
        int i2 = savedSequence + 67;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The provider is called before the field is written, so if get throws, the activity's
        // presenter field stays unchanged.
        injectPresenter(biometricConsentActivity, this.presenterProvider.get());
        int i4 = savedSequence + 75;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    public BiometricConsentActivity_MembersInjector(Provider<BiometricConsentPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<BiometricConsentActivity> create(Provider<BiometricConsentPresenter> provider) {
        int i = 2 % 2;
        BiometricConsentActivity_MembersInjector biometricConsentActivity_MembersInjector = new BiometricConsentActivity_MembersInjector(provider);
        int i2 = sequence + 99;
        savedSequence = i2 % 128;
        if (i2 % 2 == 0) {
            return biometricConsentActivity_MembersInjector;
        }
        Object obj = null;
        obj.hashCode();
        return biometricConsentActivity_MembersInjector;
    }

    /**
     * This is static so code holding a ready presenter can set the field without an injector
     * instance. It writes the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(BiometricConsentActivity biometricConsentActivity, BiometricConsentPresenter biometricConsentPresenter) {
        int i = 2 % 2;
        int i2 = sequence + 83;
        savedSequence = i2 % 128;
        if (i2 % 2 != 0) {
            biometricConsentActivity.presenter = biometricConsentPresenter;
            throw null;
        }
        biometricConsentActivity.presenter = biometricConsentPresenter;
        int i3 = sequence + 115;
        savedSequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
