package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.ApproveResult;

/**
 * Listener invoked as a result of user reviewing the data and confirming that such data is
 * correct.
 */
@SuppressWarnings("unused")
public interface ApproveListener extends BaseListener {
    /**
     * Method invoked as a result of the user reviewing the data and confirming that such data is
     * correct.
     */
    void onApproveCompleted(ApproveResult result);
}
