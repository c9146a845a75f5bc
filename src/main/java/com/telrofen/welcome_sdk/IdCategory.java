/*
 * Enum with two constants, FIRST and SECOND, and no behavior.
 */
package com.telrofen.welcome_sdk;

public enum IdCategory{
    FIRST, SECOND
}
