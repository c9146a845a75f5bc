/*
 * Configures a CURP validation module whose only setting is fixed at construction; because the
 * constructor is package-private, outside code gets instances through Builder. start() passes the
 * module itself to CurpValidationActivity, so the activity can read the flag.
 */
package com.telrofen.welcome_sdk.modules;

public class CurpValidation extends BaseModule {

    private final boolean validationEnabled;

    CurpValidation(boolean validationEnabled) {
        super(Modules.CURP_VALIDATION);
        this.validationEnabled = validationEnabled;
    }

    public boolean isValidationEnabled() {
        return validationEnabled;
    }

    @Override
    public void start(android.content.Context context) {
        com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity.start(context, this);
    }

    public final static class Builder {
        /**
         * Defaults to true, so build() called without setValidationEnabled gives an enabled
         * module.
         */
        private boolean validationEnabled = true;

        public final Builder setValidationEnabled(final boolean validationEnabled) {
            this.validationEnabled = validationEnabled;
            return this;
        }

        public final CurpValidation build() {
            return new CurpValidation(validationEnabled);
        }
    }
}
