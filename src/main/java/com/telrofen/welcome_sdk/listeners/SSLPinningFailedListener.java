/*
 * Callback with no arguments that signals an SSL pinning failure.
 */
package com.telrofen.welcome_sdk.listeners;

public interface SSLPinningFailedListener {
    void onSSLPinningFailed();
}
