/*
 * Declares an empty Throwable subclass with no fields, constructors or methods.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class RemoteError extends Throwable {
}
