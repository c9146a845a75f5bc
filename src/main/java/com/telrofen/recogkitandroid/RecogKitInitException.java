package com.telrofen.recogkitandroid;

public class RecogKitInitException extends Exception {
    public RecogKitInitException(String message) {
        super(message);
    }

    public RecogKitInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
