package com.telrofen.welcome_sdk.listeners;

/**
 * Listener told once the data needed by the libraries is ready.
 */
public interface PrepareLibsListener extends BaseListener {
    /**
     * Callback that is going to get called when all the necessary data is successfully prepared
     */
    void onSuccess();
}
