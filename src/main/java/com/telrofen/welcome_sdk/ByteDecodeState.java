package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class ByteDecodeState {
    public int blockIndex;
    public int count;
    public char current;
    public int index;
    public int left;
    public int length;
    public char previous;
    public int right;
}
