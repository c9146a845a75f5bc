/*
 * Mutable holder of three public int fields, each starting at zero.
 */
package com.telrofen.welcome_sdk;

public class IntTriple {
    public int first;
    public int second;
    public int third;
}
