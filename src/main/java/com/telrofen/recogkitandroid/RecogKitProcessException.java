package com.telrofen.recogkitandroid;

public class RecogKitProcessException extends Exception {
    public RecogKitProcessException(String message) {
        super(message);
    }

    public RecogKitProcessException(String message, Throwable cause) {
        super(message, cause);
    }
}
