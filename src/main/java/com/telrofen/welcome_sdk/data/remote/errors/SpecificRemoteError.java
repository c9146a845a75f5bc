/*
 * Declares a final, empty RemoteError subclass, catchable wherever RemoteError is.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public final class SpecificRemoteError extends com.telrofen.welcome_sdk.data.remote.errors.RemoteError {
}
