package com.decoding.state;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class DecodeState {
    public int index;
    public int length;
}
