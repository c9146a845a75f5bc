package com.telrofen.welcome_sdk;

/**
 * A plain mutable holder of three public ints: value, index and key.
 */
public class IndexHolder {
    public int value;
    public int index;
    public int key;
}
