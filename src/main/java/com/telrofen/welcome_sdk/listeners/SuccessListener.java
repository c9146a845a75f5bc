/*
 * Callback with no arguments that signals success, without BaseListener's error or cancel
 * callbacks.
 */
package com.telrofen.welcome_sdk.listeners;

public interface SuccessListener {
    void onSuccess();
}
