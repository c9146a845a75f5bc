package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.CurpValidationResult;

/**
 * Listener interface that handles calls as a result of interactions in the CURP validation UI.
 */

@SuppressWarnings("unused")
public interface CurpValidationListener extends BaseListener {

    /**
     * Method called as a result of completing CURP validation process.
     */
    void onCurpValidationCompleted(CurpValidationResult result);
}
