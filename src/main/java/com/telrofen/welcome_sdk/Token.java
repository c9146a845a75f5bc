/*
 * Plain mutable holder of two int fields and two char fields, with no behavior.
 */
package com.telrofen.welcome_sdk;

public class Token {
    public int start;
    public int length;
    public char prefix;
    public char suffix;
}
