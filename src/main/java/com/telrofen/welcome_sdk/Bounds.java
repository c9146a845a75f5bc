/*
 * A plain mutable pair of public ints, end and start, with no methods.
 */
package com.telrofen.welcome_sdk;

public class Bounds {
    public int end;
    public int start;
}
