package com.telrofen.welcome_sdk.listeners;

/**
 * Listener invoked as a result of user accepting video module results.
 */

@SuppressWarnings("unused")
public interface AcceptVideoSelfieListener extends BaseListener {

    /**
     * Method called when user confirms video module result.
     */
    void onUserAcceptedVideoSelfie();
}
