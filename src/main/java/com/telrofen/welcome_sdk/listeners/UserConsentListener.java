package com.telrofen.welcome_sdk.listeners;

/**
 *  Listener invoked as a result of the user giving consent about the use of their data.
 */

public interface UserConsentListener extends BaseListener {

    /**
     * Method called when user accepts the terms and conditions.
     */
    void onUserConsentCompleted();
}
