package com.telrofen.welcome_sdk;

/**
 * Thrown where the SDK looks up one of its hidden classes by number, or decodes one of its hidden
 * strings: that code is not part of this build.
 */
public class HiddenCodeException extends RuntimeException {
    public HiddenCodeException() {
        super("hidden string decoding is not in this build");
    }

    public HiddenCodeException(int id) {
        super("hidden class " + id + " is not in this build");
    }
}
