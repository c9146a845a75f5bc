package com.telrofen.welcome_sdk.listeners;

/**
 * The completion flag carries the outcome; errors and cancellation use BaseListener.
 */
@SuppressWarnings("unused")
public interface GovernmentValidationListener extends BaseListener {

    /**
     * @param successful indicates if the Government Validation process was successful
     */
    void onGovernmentValidationCompleted(boolean successful);
}
