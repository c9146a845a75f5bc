package com.codec.state;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharDecoderState {
    public int count;
    public char current;
    public int index;
    public int previous;
}
