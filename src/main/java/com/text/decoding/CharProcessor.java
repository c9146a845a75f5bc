package com.text.decoding;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharProcessor {
    public int index;
}
