package com.cipher.runtime;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class DecodeCursor {
    public int index;
}
