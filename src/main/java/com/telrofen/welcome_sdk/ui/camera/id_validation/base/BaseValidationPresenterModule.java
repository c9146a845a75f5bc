/*
 * Dagger module that keeps the view passed to its constructor and returns that same object from
 * its @Provides method, so the graph can supply a BaseValidationContract.View.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.Provides;

@dagger.Module
public class BaseValidationPresenterModule {

    private static int SubSequence = 1;
    private static int CastrationCount = 0;
    /**
     * Set once and never replaced. A null here is caught only later, by the factory's non-null
     * check.
     */
    private final BaseValidationContract.View mView;

    public BaseValidationPresenterModule(BaseValidationContract.View view) {
        mView = view;
    }

    @Provides
    BaseValidationContract.View provideBaseValidationView() {
        int i = 2 % 2;
        int i2 = SubSequence;
        int i3 = i2 + 69;
        CastrationCount = i3 % 128;
        int i4 = i3 % 2;
        BaseValidationContract.View view = mView;
        int i5 = i2 + 103;
        CastrationCount = i5 % 128;
        if (i5 % 2 != 0) {
            int i7 = 42 / 0;
        }
        return view;
    }
}
