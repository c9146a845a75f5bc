/*
 * Callback that receives the new integer queue position each time it changes.
 */
package com.telrofen.welcome_sdk.listeners;

public interface QueuePositionChangeListener {
    void onQueuePositionChanged(int position);
}
