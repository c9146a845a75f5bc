/*
 * Supplies the ReferredToExecutiveContract.View binding through Dagger's Factory interface: get()
 * calls createView(), which hands the stored module to the static provideReferredToExecutiveView,
 * where the module's own method is called and its result null-checked. create() wraps a module in
 * a new factory.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Factory {
    /**
     * Counters shared by all instances, starting at 0 and 1; every write is reduced % 128, keeping
     * them in 0..127.
     */
    private static int dispatchState;
    private static int expiryState = 1;
    /**
     * Read on every createView() call; no view is cached here, so each get() asks the module
     * again.
     */
    private final ReferredToExecutivePresenterModule module;

    @Override // javax.inject.Provider
    public final Object get() {
        int length = 2 % 2;
        int n = expiryState + 69;
        dispatchState = n % 128;
        if (n % 2 != 0) {
            createView();
            throw null;
        }
        ReferredToExecutiveContract.View view2 = createView();
        int i = dispatchState + 3;
        expiryState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return view2;
    }

    public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        this.module = referredToExecutivePresenterModule;
    }

    public final ReferredToExecutiveContract.View createView() {
        int length = 2 % 2;
        int i = dispatchState + 43;
        expiryState = i % 128;
        int i2 = i % 2;
        ReferredToExecutiveContract.View provideReferredToExecutiveView = provideReferredToExecutiveView(this.module);
        int i3 = dispatchState + 5;
        expiryState = i3 % 128;
        int i4 = i3 % 2;
        return provideReferredToExecutiveView;
    }

    /**
     * Stores the module unchecked, so a null module only fails, with NullPointerException, when a
     * view is first requested.
     */
    public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        int length = 2 % 2;
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(referredToExecutivePresenterModule);
        int i = expiryState + 9;
        dispatchState = i % 128;
        int i2 = i % 2;
        return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
    }

    public static ReferredToExecutiveContract.View provideReferredToExecutiveView(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        int length = 2 % 2;
        int i = expiryState + 121;
        dispatchState = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null view.
        ReferredToExecutiveContract.View view = Preconditions.checkNotNullFromProvides(referredToExecutivePresenterModule.provideReferredToExecutiveView());
        if (i2 != 0) {
            throw null;
        }
        return view;
    }
}
