package com.telrofen.welcome_sdk.listeners;

/**
 * Listener invoked as a result of finishing the onboarding process.
 */

@SuppressWarnings("unused")
public interface FinishOnboardingListener extends BaseListener {

    /**
     * Method called when the Finish Onboarding action is completed and the onboarding process ends.
     */

    void onOnboardingFinished();
}
