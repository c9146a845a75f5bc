package com.stringcipher.runtime;

/**
 * Stand-in for com.stringcipher.runtime.DecodeState, which the registry does not serve: the working
 * state (position and current key character) that a class's own hidden string decoder keeps while it
 * runs. It holds only the fields its callers use and decodes nothing.
 */
public class DecodeState {
    public int index;
    public char key;
}
