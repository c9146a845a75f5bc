package com.telrofen.welcome_sdk;

/**
 * A plain holder for two public int offsets, with no methods or checks.
 */
public class OffsetPair {
    public int offsetA;
    public int offsetB;
}
