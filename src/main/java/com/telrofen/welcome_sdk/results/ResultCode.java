package com.telrofen.welcome_sdk.results;

/** How a module's screens ended. */
public enum ResultCode {
    SUCCESS, ERROR, USER_CANCELLED, EMULATOR_DETECTED
}
