package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.SelfieScanResult;

/**
 * Listener invoked as a result of the interaction in the Selfie camera UI.
 */

@SuppressWarnings("unused")
public interface SelfieScanListener extends BaseListener {
    /**
     * Method called when user reviews and accepts selfie picture taken.
     */
    void onSelfieScanCompleted(SelfieScanResult result);
}
