/*
 * Mutable holder pairing a char with an int count, both public.
 */
package com.telrofen.welcome_sdk;

public class CharIntPair {
    public char symbol;
    public int count;
}
