/*
 * Dagger module that binds the UserConsentContract.View given at construction.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.Provides;

@dagger.Module
public class UserConsentPresenterModule {

    private static int hint = 1;
    private static int offset;
    private final UserConsentContract.View mView;

    /**
     * Stores the view as given; null is not checked here but is rejected by the generated factory
     * when the view is provided.
     */
    public UserConsentPresenterModule(UserConsentContract.View view) {
        this.mView = view;
    }

    @Provides
    UserConsentContract.View provideUserConsentView() {
        UserConsentContract.View view;
        if (!(2 % 2 == 0)) {
        }
        hint = (offset + 115) % 128;
        if (hint % 2 == 0) {
            view = this.mView;
            int i = 93 / 0;
        } else {
            view = this.mView;
        }
        offset = (hint + 81) % 128;
        if (offset % 2 != 0) {
            int i2 = 27 / 0;
        }
        return view;
    }
}
