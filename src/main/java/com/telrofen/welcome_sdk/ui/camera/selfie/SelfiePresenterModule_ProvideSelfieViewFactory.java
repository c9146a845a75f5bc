/*
 * Dagger factory that exposes SelfiePresenterModule's provideSelfieView as a Factory. Each get
 * call goes through the static provideSelfieView, which asks the module again.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Factory<SelfieContract.View> {
    private final SelfiePresenterModule module;

    public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
        this.module = module;
    }

    public SelfieContract.View get() {
        return provideSelfieView(module);
    }

    public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
        return new SelfiePresenterModule_ProvideSelfieViewFactory(module);
    }

    public static SelfieContract.View provideSelfieView(SelfiePresenterModule instance) {
        // Throws if the module returns null, so callers never receive a null view.
        return Preconditions.checkNotNullFromProvides(instance.provideSelfieView());
    }
}
