package com.telrofen.welcome_sdk.listeners;

/**
 * Listener invoked as a result of user cancelling the onboarding process.
 */

public interface UserCancelledListener {
    /**
     * Invoked when one of the SDK UI actions is cancelled by the user.
     */
    void onUserCancelled();
}
