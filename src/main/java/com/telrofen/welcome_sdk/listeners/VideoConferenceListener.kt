/*
 * Merges base, waiting-time and queue-position callbacks, plus one for conference end.
 */
package com.telrofen.welcome_sdk.listeners

interface VideoConferenceListener :
    BaseListener,
    EstimatedWaitingTimeListener,
    QueuePositionChangeListener {
    fun onConferenceEnded()
}
