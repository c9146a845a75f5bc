/*
 * Enum of four SDK operating modes, with no behavior attached.
 */
package com.telrofen.welcome_sdk;

public enum SdkMode {
    STANDARD, CAPTURE_ONLY, SUBMIT_ONLY, DELAYED
}
