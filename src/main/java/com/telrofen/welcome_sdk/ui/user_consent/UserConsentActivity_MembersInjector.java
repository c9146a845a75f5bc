/*
 * Injects a UserConsentPresenter into a UserConsentActivity for Dagger: create wraps a provider,
 * injectMembers pulls one presenter from it per call, and injectPresenter writes it into the
 * activity's presenter field. The static guard and offset fields are shared across instances and
 * rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserConsentActivity_MembersInjector implements MembersInjector {
    private static int guard;
    private static int offset = 1;
    /**
     * Asked once per injected activity, so whether activities share a presenter depends on how
     * this provider is bound.
     */
    private final Provider<UserConsentPresenter> presenterProvider;

    @Override
    public final void injectMembers(Object obj) {
        if (!(2 % 2 == 0)) {
        }
        guard = (offset + 125) % 128;
        if (guard % 2 == 0) {
        }
        injectMembers((UserConsentActivity) obj);
        guard = (offset + 71) % 128;
        if (guard % 2 != 0) {
            throw null;
        }
    }

    public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider2) {
        this.presenterProvider = presenterProvider2;
    }

    /**
     * Static factory returning the injector typed as MembersInjector<UserConsentActivity>.
     */
    public static MembersInjector<UserConsentActivity> create(Provider<UserConsentPresenter> presenterProvider2) {
        if (!(2 % 2 == 0)) {
        }
        UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(presenterProvider2);
        guard = (offset + 123) % 128;
        if (guard % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return userConsentActivity_MembersInjector;
    }

    public final void injectMembers(UserConsentActivity userConsentActivity) {
        if (!(2 % 2 == 0)) {
        }
        offset = (guard + 75) % 128;
        if (offset % 2 == 0) {
        }
        // The presenter is fetched before injectPresenter runs, so if the provider throws, the
        // activity's field is left unchanged.
        injectPresenter(userConsentActivity, this.presenterProvider.get());
        guard = (offset + 23) % 128;
        if (guard % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigns the field directly, so presenter must be visible from this package.
     */
    public static void injectPresenter(UserConsentActivity userConsentActivity, UserConsentPresenter userConsentPresenter) {
        if (!(2 % 2 == 0)) {
        }
        offset = (guard + 71) % 128;
        if (offset % 2 == 0) {
            userConsentActivity.presenter = userConsentPresenter;
            throw null;
        }
        userConsentActivity.presenter = userConsentPresenter;
    }
}
