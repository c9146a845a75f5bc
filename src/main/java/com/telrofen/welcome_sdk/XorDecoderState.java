package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class XorDecoderState {
    public int offset;
    public int position;

    public static char[] expand(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
