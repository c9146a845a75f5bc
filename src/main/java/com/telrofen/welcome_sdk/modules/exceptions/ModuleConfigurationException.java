package com.telrofen.welcome_sdk.modules.exceptions;

/** A flow whose modules are missing, misplaced or not available. */
public class ModuleConfigurationException extends Exception {
    public ModuleConfigurationException(String message) {
        super(message);
    }
}
