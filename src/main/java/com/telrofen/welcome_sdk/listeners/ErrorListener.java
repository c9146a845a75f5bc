package com.telrofen.welcome_sdk.listeners;

/**
 * The ErrorListener interface handles low level errors that may occur during the usage of the SDK.
 */

public interface ErrorListener {
    /**
     * Invoked when a throwable is caught by the SDK that isn't properly handled. Error messages
     * from the throwables may not be user friendly.
     *
     * @param throwable Low level error.
     */
    void onError(Throwable throwable);
}
