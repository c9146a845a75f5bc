/*
 * Module that checks its place among the configured modules, then opens AcceptVideoSelfieActivity.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class AcceptVideoSelfie extends BaseModule {

    public AcceptVideoSelfie() {
        // Ties this class to the ACCEPT_VIDEO_SELFIE entry of Modules.
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {

        // Accept Video Selfie is checked against the position of the video onboarding module.
        verifyNotAfter(modules, Modules.VIDEO_ONBOARDING);

    }

    /**
     * Uses an explicit intent with no extras, so the screen gets no settings from this module.
     */
    @Override
    public void start(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity.class));
    }
}
