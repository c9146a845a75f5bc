/*
 * Dagger factory for the module's view binding: get delegates to getView, which calls the static
 * provideUserConsentView, which asks the module and null-checks the result. create and the
 * constructor both just wrap a module; the static counter and guard fields are shared and
 * rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Factory {
    private static int counter = 1;
    private static int guard;
    /**
     * Each call asks this module again rather than caching its view.
     */
    private final UserConsentPresenterModule module;

    public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule userConsentPresenterModule) {
        this.module = userConsentPresenterModule;
    }

    @Override
    public final Object get() {
        if (!(2 % 2 == 0)) {
        }
        counter = (guard + 5) % 128;
        if (counter % 2 == 0) {
            getView();
            ((Object) null).hashCode();
            throw null;
        }
        UserConsentContract.View view = getView();
        guard = (counter + 23) % 128;
        if (guard % 2 == 0) {
        }
        return view;
    }

    public final UserConsentContract.View getView() {
        if (!(2 % 2 == 0)) {
        }
        guard = (counter + 69) % 128;
        if (guard % 2 == 0) {
        }
        UserConsentContract.View provideUserConsentView = provideUserConsentView(this.module);
        guard = (counter + 59) % 128;
        if (guard % 2 == 0) {
        }
        return provideUserConsentView;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule userConsentPresenterModule) {
        if (!(2 % 2 == 0)) {
        }
        UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(userConsentPresenterModule);
        counter = (guard + 27) % 128;
        if (counter % 2 == 0) {
        }
        return userConsentPresenterModule_ProvideUserConsentViewFactory;
    }

    /**
     * Needs no factory instance; works on any module passed in.
     */
    public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule userConsentPresenterModule) {
        if (!(2 % 2 == 0)) {
        }
        guard = (counter + 17) % 128;
        // checkNotNullFromProvides throws NullPointerException if the module returned null, so a
        // module built with a null view fails here.
        UserConsentContract.View view = Preconditions.checkNotNullFromProvides(userConsentPresenterModule.provideUserConsentView());
        if (guard % 2 != 0) {
            int i = 74 / 0;
        }
        counter = (guard + 123) % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return view;
    }
}
