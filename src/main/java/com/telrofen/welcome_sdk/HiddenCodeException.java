package com.telrofen.welcome_sdk;

/**
 * Thrown where the SDK looks up one of its hidden classes by number: that code is not part of
 * this build.
 */
public class HiddenCodeException extends RuntimeException {
    public HiddenCodeException(int id) {
        super("hidden class " + id + " is not in this build");
    }
}
