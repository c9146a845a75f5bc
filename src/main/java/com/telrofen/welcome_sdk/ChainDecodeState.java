package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class ChainDecodeState {
    public int counter;
    public char current;
    public int index;
    public int length;
    public char previous;
}
