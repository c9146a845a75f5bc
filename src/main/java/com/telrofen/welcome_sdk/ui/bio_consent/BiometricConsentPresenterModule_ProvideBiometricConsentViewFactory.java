/*
 * Supplies the BiometricConsentContract.View binding by asking a BiometricConsentPresenterModule,
 * fixed at construction, for its view. Both get and getView funnel into the static
 * provideBiometricConsentView. That method calls the module's provideBiometricConsentView and
 * rejects a null result before returning it. Nothing is cached here, so which view each get
 * returns is decided by the module each time.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Factory {
    private static int savedSequence;
    private static int sequence = 1;
    /**
     * The module is held for the factory's lifetime and consulted on every get rather than once.
     */
    private final BiometricConsentPresenterModule module;

    // Raw Factory entry point; delegates to the typed getter.
    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sequence + 97;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        // The raw get returns the same object as getView, typed as Object for the untyped Factory
        // interface.
        BiometricConsentContract.View view = getView();
        if (i3 != 0) {
            int i4 = 64 / 0;
        }
        return view;
    }

    public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        this.module = biometricConsentPresenterModule;
    }

    public final BiometricConsentContract.View getView() {
        int i = 2 % 2;
        int i2 = savedSequence + 57;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Goes through the static helper so the null check is applied the same way whether the
        // view is obtained through an instance or directly.
        BiometricConsentContract.View provideBiometricConsentView = provideBiometricConsentView(this.module);
        int i4 = sequence + 83;
        savedSequence = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provideBiometricConsentView;
    }

    /**
     * Only wraps the constructor. A null module is accepted here and fails later, when get calls
     * into it.
     */
    public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        int i = 2 % 2;
        BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory biometricConsentPresenterModule_ProvideBiometricConsentViewFactory = new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(biometricConsentPresenterModule);
        int i2 = sequence + 23;
        savedSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 97 / 0;
        }
        return biometricConsentPresenterModule_ProvideBiometricConsentViewFactory;
    }

    public static BiometricConsentContract.View provideBiometricConsentView(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        int i = 2 % 2;
        int i2 = sequence + 81;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers of this factory never receive a null view.
        BiometricConsentContract.View view = Preconditions.checkNotNullFromProvides(biometricConsentPresenterModule.provideBiometricConsentView());
        int i4 = sequence + 29;
        savedSequence = i4 % 128;
        int i5 = i4 % 2;
        return view;
    }
}
