/*
 * Declares the INE_VALIDATION module and checks its place in a list of configured modules using
 * BaseModule helpers.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public final class IneValidation extends BaseModule {
    private static int counterA = 1;
    private static int counterB = 0;

    public IneValidation() {
        super(Modules.INE_VALIDATION);
    }

    @Override
    public final void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        int i = counterB + 25;
        counterA = i % 128;
        int i2 = i % 2;
        // The checks run in this order, and the first one that throws ModuleConfigurationException
        // stops the others.
        verifyAddAndProcessDataNotAfterApprove(modules);
        verifyIfAfter(modules, Modules.SELFIE);
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        int i3 = counterB + 49;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }
}
