package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.FaceMatchResult;

/**
 * Listener invoked as a result of interacting with the face match UI.
 */

@SuppressWarnings("unused")
public interface FaceMatchListener extends BaseListener {

    /**
     * Method called when user confirms the face match result.
     */
    void onFaceMatchCompleted(FaceMatchResult result);

}
