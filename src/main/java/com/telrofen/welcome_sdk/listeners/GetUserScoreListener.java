package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.UserScoreResult;

/**
 * Listener invoked as a result of fetching User Score
 */

public interface GetUserScoreListener extends BaseListener {

    /**
     * Delivers the same UserScoreResult type that UserScoreListener.onResultsShown receives.
     */
    void onUserScoreFetched(UserScoreResult userScoreResult);
}
