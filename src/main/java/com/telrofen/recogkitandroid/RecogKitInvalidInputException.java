package com.telrofen.recogkitandroid;

public class RecogKitInvalidInputException extends Exception {
    public RecogKitInvalidInputException(String message) {
        super(message);
    }

    public RecogKitInvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
