package com.telrofen.welcome_sdk.listeners;

/**
 * Listener interface that handles calls for every successful onboarding session creation.
 */

public interface OnboardingSessionListener extends BaseListener {

    /**
     * Method called once a session was created successfully.
     *
     * @param sessionId             Generated session Id.
     * @param sessionToken          Generated session token.
     * @param omniSessionToken Deprecated token.
     */

    void onOnboardingSessionCreated(String sessionId, String sessionToken, @Deprecated String omniSessionToken);
}
