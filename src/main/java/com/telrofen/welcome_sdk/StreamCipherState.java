package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class StreamCipherState {
    public int current;
    public char currentChar;
    public int index;
    public int position;
    public int seed;
    public int shift;
    public char value;
}
