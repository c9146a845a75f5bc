package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.UserScoreResult;

/**
 * Listener invoked as a result of interacting with the User Score UI.
 */

public interface UserScoreListener extends BaseListener {

    /**
     * Method called when the user score results are shown.
     */
    void onResultsShown(UserScoreResult result);

}
