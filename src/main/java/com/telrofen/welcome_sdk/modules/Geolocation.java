/*
 * Declares the geolocation module: start() opens GeolocationActivity without passing the module,
 * and verifyConfiguration() hands the enabled-module list to the inherited ordering check, which
 * may throw ModuleConfigurationException.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Geolocation extends BaseModule {

    public Geolocation() {
        super(Modules.GEOLOCATION);
    }

    @Override
    public void start(android.content.Context context) {
        com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity.start(context);
    }

    @Override
    public void verifyConfiguration(final List<Modules> enabledModules)
            throws ModuleConfigurationException {
        verifyAddAndProcessDataNotAfterApprove(enabledModules);
    }
}
