package com.cipher.state;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class DecryptState {
    public int count;
    public int index;
    public int position;
}
