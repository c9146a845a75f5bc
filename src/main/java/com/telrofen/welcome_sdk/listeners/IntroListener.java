package com.telrofen.welcome_sdk.listeners;

/**
 * Listener invoked as a result of interacting with the Intro UI.
 */

@SuppressWarnings("unused")
public interface IntroListener extends BaseListener {

    /**
     * Method called when interaction with Intro is completed.
     */
    void onIntroCompleted();
}
