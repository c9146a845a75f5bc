package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharChainState {
    public int count;
    public char current;
    public int index;
    public int key;
    public int position;
    public char previous;
    public int shift;
}
