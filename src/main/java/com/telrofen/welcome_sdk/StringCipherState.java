package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class StringCipherState {
    public int index;
    public char nextKey;
    public int offset;

    public static char[] initialize(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
