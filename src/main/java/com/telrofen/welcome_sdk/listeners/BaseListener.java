package com.telrofen.welcome_sdk.listeners;

/**
 * Base listener combining the error and user cancellation callbacks.
 */
@SuppressWarnings("unused")
public interface BaseListener extends ErrorListener, UserCancelledListener {
}
