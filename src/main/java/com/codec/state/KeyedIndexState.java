package com.codec.state;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class KeyedIndexState {
    public int index;
    public int key;
}
