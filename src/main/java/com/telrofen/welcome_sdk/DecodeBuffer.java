package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class DecodeBuffer {
    public int index;
    public int offset;

    public static char[] scramble(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
