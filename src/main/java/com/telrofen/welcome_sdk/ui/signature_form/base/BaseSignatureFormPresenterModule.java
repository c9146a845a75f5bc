package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.Module;
import dagger.Provides;

/**
 * This is the module to be used for binding the required dependencies to use the signature form.
 */
@Module
public class BaseSignatureFormPresenterModule {

    private final BaseSignatureFormContract.View mView;

    /**
     * Constructor.
     *
     * @param view The view that shows the signature form.
     */
    public BaseSignatureFormPresenterModule(BaseSignatureFormContract.View view) {
        mView = view;
    }

    @Provides
    BaseSignatureFormContract.View provideSignatureFormView() {
        return mView;
    }
}
