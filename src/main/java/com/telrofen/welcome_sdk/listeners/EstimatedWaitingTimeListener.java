/*
 * Callback interface that receives an estimated waiting time as an integer.
 */
package com.telrofen.welcome_sdk.listeners;

public interface EstimatedWaitingTimeListener {
    void onEstimatedWaitingTime(int time);
}
