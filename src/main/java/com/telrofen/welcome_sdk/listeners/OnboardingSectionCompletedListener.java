/*
 * Callback that receives a report string when an onboarding section completes.
 */
package com.telrofen.welcome_sdk.listeners;

public interface OnboardingSectionCompletedListener {
    void onOnboardingSectionCompleted(String report);
}
