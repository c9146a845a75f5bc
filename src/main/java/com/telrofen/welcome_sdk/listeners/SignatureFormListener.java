package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.SignatureFormResult;

/**
 * Listener invoked as a result of interacting with the signature form UI.
 */

@SuppressWarnings("unused")
public interface SignatureFormListener extends BaseListener {

    /**
     * Method called when user draws the signature and confirms.
     */
    void onSignatureCollected(SignatureFormResult result);

}
